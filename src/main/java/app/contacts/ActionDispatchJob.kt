/*
 * Runs a CardActionClickListener for one Action on the IO dispatcher and passes its result, cast
 * to Boolean, to the callback.
 */
package app.contacts

import app.profile.model.Action
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionDispatchJob(
    private val callback: (Boolean) -> Unit,
    private val action: Action,
) {
    suspend fun execute() {
        val result: Boolean = withContext(Dispatchers.IO) {
            CardActionClickListener(action).execute() as Boolean
        }
        callback(result)
    }
}
