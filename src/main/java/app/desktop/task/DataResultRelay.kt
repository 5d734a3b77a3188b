package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the contact with this WeChat name on the IO dispatcher and hands it (or null) to
 * [callback] on the caller's context; run by the DataResultRelay coroutine body.
 */
suspend fun dataResultRelay(callback: (UserProfile?) -> Unit, name: String) {
    val result = withContext(Dispatchers.IO) {
        AppContactRepository.findContactByWeChatName(name)
    }
    // Skipped if the IO task throws; the exception reaches the caller.
    callback.invoke(result)
}
