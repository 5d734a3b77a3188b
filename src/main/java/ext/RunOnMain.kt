package ext

import com.ant.helper.launcher.common.ThreadHandler

/** Posts [block] to the main thread on behalf of [owner] (the calling service). */
fun runOnMain(owner: Any, block: () -> Unit) {
    ThreadHandler.runOnMain(block)
}
