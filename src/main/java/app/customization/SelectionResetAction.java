package app.customization;

import app.account.SettingItem;
import adapter.AppAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Turns a settings switch row back off when the change it asked for was refused (a permission
 * denied, or the step cancelled): unchecks the item and redraws its row. kind tells the caller
 * (0 forced desktop, 1 call speaker); both do the same.
 */
public final class SelectionResetAction implements Function0<Unit> {
    public final SettingItem item;
    public final AppAdapter adapter;
    public final int position;
    public final int kind;

    public SelectionResetAction(SettingItem item, AppAdapter adapter, int position, int kind) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        item.setSelected(false);
        adapter.notifyItemChanged(position);
        return Unit.INSTANCE;
    }
}
