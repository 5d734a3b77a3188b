package app.contact.sync

import android.util.Log

/** Log calls of the contact sync: debug and error lines to logcat. */
object LogUtils {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
