/*
 * Saves one UserProfile through AppContactRepository on the IO dispatcher and suspends until done,
 * with no completion callback.
 */
package app.contacts

import app.data.AppContactRepository
import app.profile.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactSaveJob(
    private val contact: UserProfile,
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) { AppContactRepository.saveContact(contact) }
    }
}
