/*
 * Runs a TaskDispatcher built on this guard as an interruptible blocking call while holding one
 * semaphore permit, released in finally even when the run throws or is cancelled.
 */
package app.fall.coroutine

import app.request.ImageRequest
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

class SuspendGuard(
    val owner: ResponseBase,
    val service: ImageRequest,
    val semaphore: Semaphore,
    val callback: Callback,
) : Guard {
    override suspend fun acquireAndRun(): DrawableResult {
        semaphore.acquire()
        return try {
            runInterruptible {
                TaskDispatcher(
                    guard = this@SuspendGuard,
                ).execute()
            }
        } finally {
            semaphore.release()
        }
    }
}
