/*
 * Dismiss listener that releases a DockBar's reference to its preview sheet.
 */
package app.launcher.workspace;

import android.content.DialogInterface;

import com.ant.helper.launcher.module.apps.widget.DockBar;

import popup.DockItemDialog;

/**
 * Clears the dock's current sheet once that sheet is dismissed.
 */
public final class DockDismissListener implements DialogInterface.OnDismissListener {
    public final DockBar dock;
    public final DockItemDialog sheet;

    public DockDismissListener(final DockBar dock, final DockItemDialog sheet) {
        this.dock = dock;
        this.sheet = sheet;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DockBar dock = this.dock;
        u2.b_2.j(dock, "this$0");
        DockItemDialog sheet = this.sheet;
        u2.b_2.j(sheet, "$sheet");
        // Clears only when the dock still points at this sheet, so a newer sheet shown before this
        // dismiss callback runs stays referenced.
        if (dock.previewPopup == sheet) {
            dock.previewPopup = null;
        }
    }
}
