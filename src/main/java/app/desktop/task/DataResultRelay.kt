package app.desktop.task

import app.desktop.model.ItemState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DataResultRelay(callback: (ItemState) -> Unit, name: String) {
    val result = withContext(Dispatchers.IO) {
        GetAppStateTask(name)
    }
    // Skipped if the IO task throws; the exception reaches the caller.
    callback.invoke(result)
}
