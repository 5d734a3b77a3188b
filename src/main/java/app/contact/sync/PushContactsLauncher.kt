/*
 * Runs pushContacts on Dispatchers.IO and suspends until that push finishes.
 */
package app.contact.sync

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pushContactsLauncher() {
    withContext(Dispatchers.IO) {
        pushContacts()
    }

}
