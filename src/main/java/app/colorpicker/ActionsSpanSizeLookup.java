/*
 * Tells a GridLayoutManager how many columns each item in an ActionsAddDialog list spans, looking
 * the item up by adapter position in the dialog's actionItems.
 */
package app.colorpicker;

import androidx.recyclerview.widget.GridLayoutManager;
import app.section.AppSection;
import app.shortcut.AppShortcutTitle;
import com.ant.helper.launcher.module.home.dialog.ActionsAddDialog;

public final class ActionsSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ActionsAddDialog dialog;

    public ActionsSpanSizeLookup(ActionsAddDialog dialog) {
        this.dialog = dialog;
    }

    // Title and section items take the whole row of four columns
    @Override
    public final int getSpanSize(int position) {
        ActionsAddDialog dialog = this.dialog;
        // Every other item spans one column, so four of them fill a row. position must be a valid
        // index into actionItems.
        return (dialog.actionItems.get(position) instanceof AppShortcutTitle) || (dialog.actionItems.get(position) instanceof AppSection) ? 4 : 1;
    }
}
