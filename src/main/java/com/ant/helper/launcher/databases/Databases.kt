package com.ant.helper.launcher.databases

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.bridge.ActivityHelper
import app.camera.ContactDao
import com.ant.helper.launcher.models.AppLauncher
import com.ant.helper.launcher.models.ContactModel
import dao.AppDao
import dao.LocationDao

/** The stored launcher apps (the `apps` table) of the shared database. */
fun getAppDB(context: Context): AppDB = AppDB(ActivityHelper.getDatabase(context).appDao)

/** The stored contacts (the `contacts` table) of the shared database. */
fun getContactDB(context: Context): ContactDB = ContactDB(ActivityHelper.getDatabase(context).contactDao)

/** The stored locations of the shared database. */
fun getLocationDB(context: Context): LocationDao = ActivityHelper.getDatabase(context).locationDao

/** The icon of the installed app packageName, or null when it is not installed. */
fun getDrawableForPackageName(context: Context, packageName: String): Drawable? =
    try {
        context.packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

/** Launcher-app queries over [AppDao]. */
class AppDB(private val dao: AppDao) {
    @Suppress("UNCHECKED_CAST")
    val appLaunchers: List<AppLauncher> get() = dao.all as List<AppLauncher>

    @Suppress("UNCHECKED_CAST")
    val dockBarApps: List<AppLauncher> get() = dao.dockBarApps as List<AppLauncher>

    @Suppress("UNCHECKED_CAST")
    val deskApps: List<AppLauncher> get() = dao.desktopEntries as List<AppLauncher>

    /** Inserts the app, or replaces the row with the same id. */
    fun insert(app: AppLauncher): Long = dao.save(app)

    /** Deletes the row with this id; returns the number of rows removed. */
    fun deleteById(id: Long): Int {
        val database = dao.database
        database.assertNotSuspendingTransaction()
        val statement = database.compileStatement("DELETE FROM apps WHERE id = ?")
        statement.bindLong(1, id)
        database.beginTransaction()
        try {
            val count = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            return count
        } finally {
            database.endTransaction()
            statement.close()
        }
    }
}

/** Contact queries over [ContactDao]. */
class ContactDB(private val dao: ContactDao) {
    /** Every contact, by sort value. */
    @Suppress("UNCHECKED_CAST")
    fun getContacts(): List<ContactModel> = dao.all as List<ContactModel>

    fun getContactByWeChatName(weChatName: String): ContactModel? =
        getContacts().firstOrNull { it.wechatName == weChatName }

    fun getContactByRealName(realName: String): ContactModel? =
        getContacts().firstOrNull { it.realName == realName }

    /** Contacts marked as SOS helpers. */
    fun getSosHelper(): List<ContactModel> = getContacts().filter { it.sosHelper }

    /** Inserts the contact, or replaces the row with the same id. */
    fun insert(contact: ContactModel): Long = dao.save(contact)

    fun deleteById(id: Long): Int = dao.deleteById(id)
}
