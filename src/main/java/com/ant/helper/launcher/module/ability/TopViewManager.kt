package com.ant.helper.launcher.module.ability

import android.provider.Settings
import app.valnevan.ui.ValneVanView
import com.ant.helper.launcher.App

/**
 * The force-desktop mode's top overlay ([ValneVanView], a floating window over other apps). It is
 * shown when the mode is switched on and whenever the app goes to the background with the mode on,
 * so the launcher keeps a window on screen while another app is in front; it is taken down when
 * the app comes back to the front and when the mode ends. All calls come on the main thread.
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
}
