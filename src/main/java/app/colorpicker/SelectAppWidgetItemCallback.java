/*
 * Single-argument callback for SelectAppWidgetDialog whose mode picks the behavior. Mode 0 passes
 * the chosen AppWidgetPickItem to the dialog's onPicked and then dismisses the dialog, so the pick
 * is delivered before the dialog closes. Any other mode maps a list position to the letter-index
 * text for that row.
 */
package app.colorpicker;

import com.ant.helper.launcher.module.home.dialog.SelectAppWidgetDialog;

import app.shortcut.AppShortcutTitle;
import app.widget.AppWidgetPickItem;

public final class SelectAppWidgetItemCallback extends C7.k_2 implements B7.c_2 {
    public final int mode;
    public final SelectAppWidgetDialog dialog;

    public SelectAppWidgetItemCallback(SelectAppWidgetDialog selectAppWidgetDialog, int i) {
        super(1);
        this.mode = i;
        this.dialog = selectAppWidgetDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AppWidgetPickItem item = (AppWidgetPickItem) obj;
                this.dialog.onPicked.invoke(item);
                this.dialog.dismiss();
                return o7.o_2.a;
            default:
                // Returns the index letter source for the given list position.
                int position = ((Number) obj).intValue();
                // getOrNull gives null for a position past either end, and rows of other types
                // also yield null; title rows yield their title and widget rows their appName.
                Object obj2 = kotlin.collections.CollectionsKt.getOrNull(this.dialog.displayItems, position);
                return obj2 instanceof AppShortcutTitle ? ((AppShortcutTitle) obj2).title : obj2 instanceof AppWidgetPickItem ? ((AppWidgetPickItem) obj2).appName : null;
        }
    }
}
