/*
 * Suspends on the given step's action and returns whatever that action returns.
 */
package app.contact.sync

suspend fun runBlockCoroutine(block: NamedStep) = block.action()
