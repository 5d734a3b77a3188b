/*
 * Saves one UserProfile through AppContactRepository on the IO dispatcher, then calls onDone once
 * the save has returned.
 */
package app.contacts

import app.data.AppContactRepository
import app.profile.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactAddJob(
    private val onDone: () -> Unit,
    private val contact: UserProfile,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { AppContactRepository.saveContact(contact) }
        onDone()
    }
}
