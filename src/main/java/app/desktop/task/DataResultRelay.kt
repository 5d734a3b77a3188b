package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DataResultRelay(callback: (UserProfile) -> Unit, name: String) {
    val result = withContext(Dispatchers.IO) {
        AppContactRepository.findContactByWeChatName(name)
    }
    // Skipped if the IO task throws; the exception reaches the caller.
    callback.invoke(result)
}
