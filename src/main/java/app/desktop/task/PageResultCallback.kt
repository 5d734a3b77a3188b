package app.desktop.task

import app.desktop.model.ItemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageResultCallback(callback: (ItemInfo) -> Unit, name: String) {
    val result = withContext(Dispatchers.IO) {
        GetAppInfoTask(name)
    }
    // If the IO task throws, this is skipped and the exception propagates.
    callback.invoke(result)
}
