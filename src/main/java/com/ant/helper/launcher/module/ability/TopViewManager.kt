package com.ant.helper.launcher.module.ability

import android.provider.Settings
import app.data.AppContactRepository
import app.lorbedex.HomeKeyHandler
import app.valnevan.ui.ValneVanView
import com.ant.helper.launcher.App
import com.lzf.easyfloat.core.FloatingWindowManager

/**
 * The force-desktop mode's top overlay ([ValneVanView], a floating window over other apps). It is
 * shown when the mode is switched on and whenever the app goes to the background with the mode on,
 * so the launcher keeps a window on screen while another app is in front; it is taken down when
 * the app comes back to the front and when the mode ends. It also keeps the global floating
 * button ([HomeKeyHandler]) and the notification-panel flag. All calls come on the main thread.
 */
object TopViewManager {
    /** The overlay while it is shown, else null. */
    private var valneVanView: ValneVanView? = null

    /** Shows the overlay unless it is already shown; needs the overlay permission. */
    fun showValneVanView() {
        val context = App.appContext ?: return
        if (valneVanView != null || !Settings.canDrawOverlays(context)) return
        val view = ValneVanView()
        valneVanView = view
        view.show()
    }

    /** Takes the overlay down, if shown. */
    fun cancelValneVan() {
        val view = valneVanView ?: return
        valneVanView = null
        view.dismiss()
    }

    /** The app went to the background with the mode on: put the overlay up. */
    fun onAppBackground() {
        showValneVanView()
    }

    /** The app came to the front with the mode on: the overlay is not needed over it. */
    fun onAppForeground() {
        cancelValneVan()
    }

    /** The global floating button while it exists, else null. */
    var globalFloatBtn: HomeKeyHandler? = null
        private set

    /**
     * True after [dismissGlobalBtn] took the button down on purpose: the button's detach handler
     * then does not bring it back. Cleared by [ensureGlobalBtn].
     */
    var isGlobalBtnDismissGuarded: Boolean = false
        private set

    /** True while the notification panel is kept closed (mirrors the stored setting). */
    var isNotifyPanelDisabled: Boolean = false
        private set

    /**
     * Puts the global floating button on screen when the home-button setting is on and the overlay
     * permission is held. With [recreate] an existing window is taken down and built again;
     * otherwise a window that is still on screen is kept.
     */
    fun ensureGlobalBtn(recreate: Boolean) {
        val context = App.appContext ?: return
        isGlobalBtnDismissGuarded = false
        val settings = AppContactRepository.getSettings()
        if (!settings.isShowHomeButton || !Settings.canDrawOverlays(context)) return
        val current = globalFloatBtn
        val onScreen = current != null && FloatingWindowManager.getHelper(current.tag) != null
        if (onScreen && !recreate) return
        current?.dismiss()
        val button = HomeKeyHandler(settings)
        globalFloatBtn = button
        button.show()
    }

    /** Takes the global floating button down and keeps it down (see [isGlobalBtnDismissGuarded]). */
    fun dismissGlobalBtn() {
        isGlobalBtnDismissGuarded = true
        val button = globalFloatBtn ?: return
        globalFloatBtn = null
        button.dismiss()
    }

    /** The notification panel may be pulled down again. */
    fun enableNotifyPanel() {
        isNotifyPanelDisabled = false
    }

    /** The notification panel is kept closed from now on. */
    fun disableNotifyPanel() {
        isNotifyPanelDisabled = true
    }
}
