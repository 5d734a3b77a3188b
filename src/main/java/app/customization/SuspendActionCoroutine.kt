/*
 * Holds a suspending action and returns its result unchanged when run.
 */
package app.customization

class SuspendActionCoroutine<T>(
    private val action: suspend () -> T
) {
    suspend fun run(): T {
        return action()
    }
}
