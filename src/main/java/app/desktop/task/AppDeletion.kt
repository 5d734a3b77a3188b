package app.desktop.task

import app.bridge.ActivityHelper
import app.data.AppContactRepository

/**
 * Deletes every `apps` row of the package from the app database. Runs inside a Room transaction,
 * so observers of the table see the change.
 */
internal fun deleteAppByPackage(pkg: String) {
    val db = ActivityHelper.getDatabase(AppContactRepository.appContext)
    db.runInTransaction {
        db.openHelper.writableDatabase.execSQL("DELETE FROM apps WHERE package_name = ?", arrayOf<Any?>(pkg))
    }
}
