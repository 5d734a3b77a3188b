/*
 * Floating button at the right edge, vertically centred, that reports presses through one
 * callback: false for a tap, true for a long press.
 */
package com.ant.helper.launcher.module

import android.view.Gravity
import android.view.View
import com.ant.helper.launcher.R
import com.ant.helper.launcher.common.ifloat.AbsFloatView

class GlobalFloatBtn(
    private val callback: (Boolean) -> Unit,
) : AbsFloatView() {
    override fun onInitView(view: View) {
        view.setOnClickListener {
            callback.invoke(false)
        }
        view.setOnLongClickListener {
            callback.invoke(true)
            // Returning true consumes the long press, so the tap listener does not also fire.
            true
        }
    }

    override fun gravity(): Int {
        return Gravity.END or Gravity.CENTER_VERTICAL
    }

    override fun layoutIdRes(): Int {
        return R.layout.main_float_btn
    }

}
