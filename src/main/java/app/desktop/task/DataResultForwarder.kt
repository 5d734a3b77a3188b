package app.desktop.task

import app.desktop.model.ItemState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DataResultForwarder(callback: (ItemState) -> Unit, name: String) {
    val result = withContext(Dispatchers.IO) {
        QueryPhoneNumberTask(name)
    }
    // Invoked on the caller's context, not the IO thread, after lookup completes.
    callback.invoke(result)
}
