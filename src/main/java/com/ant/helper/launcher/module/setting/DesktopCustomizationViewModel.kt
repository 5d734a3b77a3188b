package com.ant.helper.launcher.module.setting

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.customization.PreviewRefreshCoroutine
import app.customization.SaveSettingsCoroutine
import app.customization.ShowErrorToastCoroutine
import app.customization.TimeWidgetPhotoSetter
import app.data.AppContactRepository
import app.data.ApplyResult
import app.desktop.DesktopThemeSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State of the desktop customisation screen. Settings are written through [runGuarded] (quick
 * writes on the caller's thread) or [runTask] (writes on the IO dispatcher, see
 * [SaveSettingsCoroutine]); while a task runs the model is busy and further changes are ignored.
 * Each saved change bumps [refreshVersion]; the preview content (apps, contacts, wallpapers) is
 * loaded again by [restartJob] into [state].
 */
class DesktopCustomizationViewModel(application: Application) : AndroidViewModel(application) {

    /** The error to show once, or null; [showMessage] shows and clears it. */
    @JvmField
    val error = MutableStateFlow<String?>(null)

    /** The same value as [error], read by the screen to know when to show a message. */
    val message: StateFlow<String?> get() = error

    /** Goes up by one after every saved change, so the screen rebuilds what depends on settings. */
    val refreshVersion = MutableStateFlow(0)

    /** The last loaded preview content, or null before the first load finishes. */
    val state = MutableStateFlow<Any?>(null)

    private val busy = MutableStateFlow(false)

    /** The running preview load, or null when none was started. */
    var refreshJob: Job? = null
        private set

    /** Where the preview reads its contacts from. */
    val contactSource: Context get() = getApplication<Application>()

    private var resultFragmentManager: FragmentManager? = null

    fun isBusy(): Boolean = busy.value

    fun clearBusy() {
        busy.value = false
    }

    fun setError(message: String?) {
        error.value = message
    }

    fun notifyChanged() {
        refreshVersion.value = refreshVersion.value + 1
    }

    fun notifyContentReloaded(content: Any?) {
        state.value = content
    }

    /** Cancels a running preview load and starts a new one. */
    fun restartJob() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch { PreviewRefreshCoroutine(this@DesktopCustomizationViewModel).refresh() }
    }

    /** Loads the preview content. */
    fun loadState() {
        restartJob()
    }

    /**
     * Runs a write off the main thread, unless the model is busy. The action returns an error
     * message or null on success; with restart the preview is loaded again before busy clears.
     */
    fun runTask(action: suspend () -> String?, restart: Boolean) {
        if (busy.value) return
        busy.value = true
        viewModelScope.launch { SaveSettingsCoroutine(this@DesktopCustomizationViewModel, restart, action).save() }
    }

    /** The same as [runTask]. */
    fun executeUserRequest(action: suspend () -> String?, restart: Boolean) {
        runTask(action, restart)
    }

    /** Runs a quick settings write now, unless the model is busy, then marks settings changed. */
    fun runGuarded(action: () -> Any?) {
        if (busy.value) return
        try {
            action()
            notifyChanged()
        } catch (e: Exception) {
            setError("设置未保存，请重试")
        }
    }

    /** Runs a change of the desktop's items as a task, then loads the preview again. */
    fun applyChange(action: () -> Any?) {
        runTask({
            action()
            null
        }, true)
    }

    /** Shows 3 or 5 apps in the dock; 3 is refused while more than 3 apps are docked. */
    fun changeDockSize(size: Int) {
        runTask({
            if (AppContactRepository.setDockBarVisibleSlots(size) == ApplyResult.THREE_APP_LIMIT) {
                "底栏已有超过3个应用，请先移除再切换"
            } else {
                null
            }
        }, true)
    }

    /** True while no desktop theme is chosen. */
    fun isDefaultTheme(): Boolean =
        DesktopThemeSettings.getDesktopThemePreset(AppContactRepository.getSettings().prefs) == null

    /** Stores the picked photo as the time card background; null (nothing picked) does nothing. */
    fun onTimeCardPhotoPicked(uri: Uri?) {
        if (uri == null) return
        runTask({ TimeWidgetPhotoSetter(this, uri).setPhoto() }, true)
    }

    /** Shows the pending error as a toast and clears it. */
    fun showMessage(context: Context) {
        ShowErrorToastCoroutine(this, context, null).invokeSuspend(Unit)
    }

    /**
     * While the screen is shown, a result from the dock settings page ("workbench_dock_result")
     * marks settings changed and reloads the preview.
     */
    fun attach(owner: FragmentActivity) {
        val fragmentManager = owner.supportFragmentManager
        resultFragmentManager = fragmentManager
        fragmentManager.setFragmentResultListener(DOCK_RESULT_KEY, owner) { _, _ ->
            notifyChanged()
            restartJob()
        }
    }

    fun detach() {
        resultFragmentManager?.clearFragmentResultListener(DOCK_RESULT_KEY)
        resultFragmentManager = null
    }

    companion object {
        private const val DOCK_RESULT_KEY = "workbench_dock_result"

        @JvmStatic
        fun requireApplication(viewModel: DesktopCustomizationViewModel): Application =
            viewModel.getApplication<Application>()
    }
}
