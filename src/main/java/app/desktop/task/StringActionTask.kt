/*
 * Deletes the app with package pkg within L7.H_2.b, then calls callback.
 */
package app.desktop.task

import kotlinx.coroutines.withContext

internal suspend fun stringActionTask(callback: Function0<Unit>, pkg: String) {
    withContext(L7.H_2.b) {
        deleteAppByPackage(pkg)
    }
    callback()
}
