package app.account.auth

import androidx.recyclerview.widget.A0_2
import app.data.AppContactRepository
import app.profile.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads every local contact (by sort value) on the IO dispatcher, then hands the list to
 * [onContacts] on the caller's context (LoadAuthListJob: the auth dialog's merge step).
 */
suspend fun loadAuthContacts(onContacts: (List<UserProfile>) -> Any?) {
    val contacts = withContext(Dispatchers.IO) {
        @Suppress("UNCHECKED_CAST")
        (A0_2.U(AppContactRepository.appContext).getAll() as List<UserProfile>)
    }
    onContacts(contacts)
}
