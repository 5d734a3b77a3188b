package com.ant.helper.launcher.common

import android.util.Log

/**
 * Writes a debug log line.
 */
fun d(tag: String, msg: String) {
    Log.d(tag, msg)
}
