/*
 * Runs ContactSyncCoroutine for one contact on Dispatchers.IO, suspending the caller until it
 * finishes.
 */
package app.contact.sync

import app.profile.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactSyncLauncher(
    private val contact: UserProfile
) {
    suspend operator fun invoke() {
        return withContext(Dispatchers.IO) {
            ContactSyncCoroutine(contact)()
        }
    }
}
