/*
 * Acts as the launcher's single access point for installed apps, stored launcher rows, contacts
 * and the location store. It reaches all of them through the context saved by init. init must run
 * before any other call, because the lateinit context and the lazy AppConfig both depend on it.
 * The dock bar and desktop are filled from default lists on first use, guarded by AppConfig flags.
 */
package com.ant.helper.launcher.repo

import android.content.Context
import com.ant.helper.launcher.common.d
import com.ant.helper.launcher.config.DOCK_BAR_DEFAULT_APP
import com.ant.helper.launcher.config.APP_DEFAULT_PIN_TOP
import com.ant.helper.launcher.databases.getAppDB
import com.ant.helper.launcher.databases.getContactDB
import dao.LocationDao
import com.ant.helper.launcher.models.AppLauncher
import com.ant.helper.launcher.models.ContactModel
import com.ant.helper.launcher.util.DeviceUtil

object Repository {
    private const val TAG = "Repository"
    internal lateinit var applicationContext: Context
    private val appConfig by lazy {
        AppConfig(applicationContext)
    }

    fun init(context: Context) {
        // Only the application context is kept, so an activity passed in here is not held by this
        // object.
        applicationContext = context.applicationContext
    }

    fun getAllApps(): List<AppLauncher> {
        val allApps = DeviceUtil.getAllApps(applicationContext)
        //查询本地数据库
        val apps = getApps()
        d(TAG, "apps=$apps")
        //如果有，则更新【id主键、dockbar、desk】信息
        apps.forEach {
            val app = allApps.firstOrNull { app ->
                app.packageName == it.packageName && app.activityName == it.activityName
            }
            if (app != null) {
                app.id = it.id
                app.desk = it.desk
                app.dockBar = it.dockBar
            }
        }
        return allApps
    }

    fun getApps() = getAppDB(applicationContext).appLaunchers

    fun getDockBarApps(): List<AppLauncher> {
        val init = appConfig.dockBarInit
        // The flag is saved before seeding starts, so the defaults are seeded at most once. Later
        // calls only read the database.
        if (!init){
            appConfig.dockBarInit = true
            val apps = DeviceUtil.getAllApps(applicationContext)
            val dockApps = apps.filter { DOCK_BAR_DEFAULT_APP.indexOf("${it.packageName}/${it.activityName}") != -1 }
            dockApps.forEach { launcher ->
                launcher.dockBar = true
                addOrUpdateApp(launcher)
            }
        }
        val dockBarApps = getAppDB(applicationContext).dockBarApps
        d(TAG, "dockBarApps=$dockBarApps")
        return dockBarApps
    }

    fun getDeskApps(): List<AppLauncher> {
        var deskApps = getAppDB(applicationContext).deskApps
        // Seeding needs both an empty desktop and an unset flag, so a desktop the user has emptied
        // is not filled again.
        if (deskApps.isEmpty() && !appConfig.desktopInit) {
            appConfig.desktopInit = true
            val apps = DeviceUtil.getAllApps(applicationContext)
            val filter = apps.filter {
                // Matching is by package name only, so every entry DeviceUtil returns for a listed
                // package is pinned.
                APP_DEFAULT_PIN_TOP.indexOf(it.packageName) != -1
            }
            filter.forEach {
                it.desk = true
                it.pinTop = true
                it.updateTime = System.currentTimeMillis()
                addOrUpdateApp(it)
            }
            deskApps = getAppDB(applicationContext).deskApps
        }
        return deskApps
    }

    fun addOrUpdateApp(appLauncher: AppLauncher) {
        getAppDB(applicationContext).insert(appLauncher)
    }

    fun pinTopApp(app: AppLauncher) {
        app.pinTop = true
        app.updateTime = System.currentTimeMillis()
        getAppDB(applicationContext).insert(app)
    }

    fun delete(appLauncher: AppLauncher): Boolean {
        // Returns false without touching the database when there is no id, and true only when at
        // least one row was deleted.
        return if (appLauncher.id != null) {
            val deleteById = getAppDB(applicationContext).deleteById(appLauncher.id!!)
            deleteById > 0
        } else false
    }

    fun removeAppFromDesktop(app: AppLauncher) {
        app.desk = false
        addOrUpdateApp(app)
    }

    fun removeAppFromDockBar(app: AppLauncher) {
        app.dockBar = false
        addOrUpdateApp(app)
    }

    //查询联系人
    fun getContacts(): List<ContactModel> {
        val dataBase = getContactDB(applicationContext)
        val contacts = dataBase.getContacts()
        d(TAG, "contacts=${contacts.size}}")
        return contacts
    }

    fun getContactByWeChatName(weChatName: String): ContactModel? {
        return getContactDB(applicationContext).getContactByWeChatName(weChatName)
    }

    fun getContactByRealName(realName: String): ContactModel? {
        return getContactDB(applicationContext).getContactByRealName(realName)
    }

    fun addOrUpdateContact(contactModel: ContactModel) {
        getContactDB(applicationContext).insert(contactModel)
    }

    fun deleteContact(contactModel: ContactModel): Boolean {
        return if (contactModel.id != null) getContactDB(applicationContext).deleteById(contactModel.id!!) > 0
        else false
    }

    fun getSosHelper(): List<ContactModel> {
        return getContactDB(applicationContext).getSosHelper()
    }

    fun getLocationDB(): LocationDao {
        return com.ant.helper.launcher.databases.getLocationDB(applicationContext)
    }
}
