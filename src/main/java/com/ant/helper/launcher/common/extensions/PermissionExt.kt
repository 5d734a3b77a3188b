package com.ant.helper.launcher.common.extensions

import android.content.Context
import app.asset.PermissionChecker

/**
 * Runs [onGranted] once all [permissions] are held, asking for the missing ones first. A refusal
 * runs nothing.
 */
fun Context.permission(vararg permissions: String, onGranted: () -> Unit) {
    PermissionChecker.requestPermissions(this, arrayOf(*permissions)) { granted: Boolean ->
        if (granted) onGranted()
    }
}
