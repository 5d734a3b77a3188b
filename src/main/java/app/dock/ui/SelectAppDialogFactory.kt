/*
 * Builds full-screen, transparent, outside-cancelable SelectAppDialog instances whose title, type
 * and change callback are set both as fields and in the arguments Bundle; the dock variant reuses
 * createDialog and adds a flag.
 */
package app.dock.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ant.helper.launcher.module.ability.select.SelectAppDialog

object SelectAppDialogFactory {

    fun createDockAddDialog(callback: (Any?) -> Unit): SelectAppDialog {
        val dialog = createDialog("", 1, callback)
        // Adds to the existing arguments, so select_title and select_type from createDialog are
        // kept.
        val args = dialog.arguments ?: Bundle()
        args.putBoolean("dock_add_only", true)
        dialog.arguments = args
        return dialog
    }

    fun createDialog(
        title: String,
        type: Int,
        changeCallback: (Any?) -> Unit
    ): SelectAppDialog {
        return SelectAppDialog().apply {
            setUseWrapContent(true)
            setFullScreen(true)
            setDialogTransparent(true)
            setOutCancel(true)
            arguments = bundleOf("select_title" to title, "select_type" to type)
            this.title = title
            this.type = type
            this.changeCallback = changeCallback
        }
    }
}
