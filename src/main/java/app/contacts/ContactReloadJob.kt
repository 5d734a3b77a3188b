/*
 * Runs SortItemsCoroutine over the given list on the IO dispatcher, then calls onDone when it
 * finishes.
 */
package app.contacts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactReloadJob(
    private val onDone: () -> Unit,
    private val contacts: ArrayList<Any>,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { SortItemsCoroutine(contacts).execute() }
        onDone()
    }
}
