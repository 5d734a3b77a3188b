package com.ant.helper.launcher.module.desktop

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.AppContactRepository
import app.data.AppSettings
import app.data.ApplyResult
import app.desktop.task.AppsStateLoader
import app.desktop.task.AppsStateSyncer
import app.desktop.task.DataResultForwarder
import app.desktop.task.DesktopAppsRefresher
import app.desktop.task.DockBarLoader
import app.desktop.task.dockBarSetTask
import app.desktop.task.summaryPointRequestTask
import app.profile.model.AppLauncher
import app.profile.model.UserProfile
import com.ant.helper.launcher.common.http.ApiService
import com.ant.helper.launcher.common.http.HttpViewModel
import com.ant.helper.launcher.common.http.NetworkApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The desktop's view model: the app lists of the workspace, the dock bar and the app pickers as
 * LiveData, loaded by the suspend tasks of app.desktop.task in [viewModelScope], plus the
 * desktop's server calls (event reports, VIP state) through [httpReq].
 */
class AppViewModel : HttpViewModel<ApiService>() {

    override fun requestService(): ApiService = NetworkApi.service

    /** Tag of this model's log lines. */
    @JvmField
    val tag: String = "AppViewModel"

    /** Apps offered by the pickers (guarded apps, dock bar choices). */
    @JvmField
    val appsState = AppListLiveData()

    /** The dock bar's apps, in dock order. */
    @JvmField
    val dockBarAppState = AppListLiveData()

    /** The apps and contacts on the desktop pages. */
    @JvmField
    val desktopAppState = MutableLiveData<List<AppLauncher>>()

    /** Serializes desktop reloads (DesktopAppsRefresher). */
    @JvmField
    val desktopMutex = Mutex()

    /** When the last failed-call notification was sent (ms), to send at most one a minute. */
    @JvmField
    var lastNotifyTime: Long = 0L

    private val vipState = VipStateHolder(AppContactRepository.getSettings())

    fun getAppsState(): LiveData<List<AppLauncher>> = appsState

    fun getDockBarAppState(): LiveData<List<AppLauncher>> = dockBarAppState

    /** Reloads the desktop's apps into [desktopAppState]. */
    fun getDeskApps() {
        viewModelScope.launch { DesktopAppsRefresher(this@AppViewModel) }
    }

    /** Reloads the dock bar's apps into [dockBarAppState]. */
    fun getDockBarApps() {
        viewModelScope.launch { DockBarLoader(this@AppViewModel) }
    }

    /** Loads the installed apps into [appsState], for choosing the apps to guard. */
    fun getGuardApps() {
        viewModelScope.launch { AppsStateLoader(this@AppViewModel) }
    }

    /** Loads the apps that may go on the dock bar (installed and built-in) into [appsState]. */
    fun getDockBarSelectableApps() {
        viewModelScope.launch { AppsStateSyncer(this@AppViewModel) }
    }

    /**
     * Puts the app on the dock bar or takes it off; [callback] gets the result, and the app's own
     * dockBar flag follows only when the change was applied.
     */
    fun setAppInDockBar(app: AppLauncher, enabled: Boolean, callback: (ApplyResult) -> Unit) {
        // The change is made on a copy, so the caller's item only changes once it succeeded.
        viewModelScope.launch { dockBarSetTask(app, enabled, callback, app.copy()) }
    }

    /**
     * Moves the dock bar app one place forward (toward the start) or back and hands the dock
     * list in its new order to [callback].
     */
    fun moveDockApp(app: AppLauncher, forward: Boolean, callback: (List<AppLauncher>) -> Any?) {
        viewModelScope.launch {
            val apps = withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                (AppContactRepository.moveDockBarApp(app, forward) as List<AppLauncher>)
            }
            callback(apps)
        }
    }

    /** The launcher's dock bar menu: the same move as [moveDockApp]. */
    fun updateApp(app: AppLauncher, forward: Boolean, callback: (List<AppLauncher>) -> Any?) {
        moveDockApp(app, forward, callback)
    }

    /** Reports that the page was shown, as an event point keyed by the page name. */
    fun reportPage(context: Context, page: String) {
        viewModelScope.launch { summaryPointRequestTask(this@AppViewModel, context, page) }
    }

    /** Looks up the contact with this phone number and hands what was found (null: none) to [callback]. */
    fun getContactInfo(phoneNumber: String, callback: (UserProfile?) -> Unit) {
        viewModelScope.launch { DataResultForwarder(callback, phoneNumber) }
    }

    /**
     * The device's VIP state as the server last reported it, kept in the app settings. Nothing
     * stored means not VIP (type -1, no expiry time).
     */
    class VipStateHolder(private val settings: AppSettings) {
        var vipExpiredTime: Long
            get() = settings.prefs.getLong("expired_time", 0L)
            set(value) = settings.setVipExpiredTime(value)

        var vipType: Int
            get() = settings.prefs.getInt("vip_type", -1)
            set(value) = settings.setVipType(value)

        /** Whether online speech (TTS) comes with the plan. */
        var tSt: Boolean
            get() = settings.prefs.getBoolean("tSt", false)
            set(value) = settings.setTSt(value)
    }

    companion object {
        /** The VIP state the model's VIP task writes. */
        @JvmStatic
        fun vipStateOf(model: AppViewModel): VipStateHolder = model.vipState
    }
}
