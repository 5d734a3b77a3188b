/*
 * Toast shortcuts that forward text to CommonUtils.toastText; the resource overloads resolve the
 * string first, and the Fragment overloads throw if the fragment is unattached because of
 * requireContext.
 */
package com.ant.helper.launcher.common

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.ant.helper.launcher.util.CommonUtils

fun Context.toast(msg: String) {
    CommonUtils.toastText(this, msg)
}

fun Context.toast(@StringRes msgRes: Int) {
    CommonUtils.toastText(this, getString(msgRes))
}

fun Fragment.toast(msg: String) {
    CommonUtils.toastText(requireContext(), msg)
}

fun Fragment.toast(@StringRes msgRes: Int) {
    CommonUtils.toastText(requireContext(), getString(msgRes))
}
