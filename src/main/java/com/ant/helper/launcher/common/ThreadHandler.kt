/*
 * Runs blocks on the main thread through a Handler bound to the main looper, either at once or
 * after a delay, or runs them on the IO dispatcher in GlobalScope, which no screen lifecycle
 * cancels.
 */
package com.ant.helper.launcher.common

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ThreadHandler {
    private fun getHandler(): Handler {
        // Each call creates a new Handler, but all of them post to the same main looper.
        return Handler(Looper.getMainLooper())
    }

    fun runOnMain(block: () -> Unit) {
        getHandler().post {
            block.invoke()
        }
    }

    fun runOnAsync(block: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            block.invoke()
        }
    }

    fun delay(millions: Long, block: () -> Unit) {
        getHandler().postDelayed({
            block.invoke()
        }, millions)
    }
}
