/*
 * Suspends the caller for the given milliseconds using coroutine delay.
 */
package app.contact.sync

import kotlinx.coroutines.delay

suspend fun delayCoroutine(timeTo:Long) = delay(timeTo)
