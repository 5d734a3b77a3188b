package common

import android.os.Handler
import android.os.Looper

/** Runs blocks on the main thread. */
object MainHandler {
    private val handler = Handler(Looper.getMainLooper())

    /** Runs [block] on the main thread after [delayMillis] ms. */
    fun postDelayed(delayMillis: Long, block: () -> Unit) {
        handler.postDelayed(block, delayMillis)
    }
}
