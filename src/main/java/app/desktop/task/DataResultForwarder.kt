/*
 * Resolves a UserProfile for the given name on the IO dispatcher and passes it, possibly null, to
 * the callback on the caller's context.
 */
package app.desktop.task

import androidx.recyclerview.widget.A0_2
import app.data.AppContactRepository
import app.profile.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DataResultForwarder(callback: (UserProfile?) -> Unit, name: String) {
    val result = withContext(Dispatchers.IO) {
        A0_2.U(AppContactRepository.appContext).c(name)
    }
    callback.invoke(result)
}
