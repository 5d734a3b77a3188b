/*
 * Looks an app up by title on the IO dispatcher and hands the match, or null, to the callback on
 * the caller's context.
 */
package app.desktop.task

import app.data.AppContactRepository
import app.profile.model.AppLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageResultCallback(callback: (AppLauncher?) -> Unit, name: String) {
    val result = withContext(Dispatchers.IO) {
        AppContactRepository.findAppByTitle(name)
    }
    callback.invoke(result)
}
