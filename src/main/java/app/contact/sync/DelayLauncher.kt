/*
 * Runs delayCoroutine on Dispatchers.Default and suspends the caller until that delay ends.
 */
package app.contact.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun delayLauncher(time:Long) {
    withContext(Dispatchers.Default) {
        delayCoroutine(time)
    }

}
