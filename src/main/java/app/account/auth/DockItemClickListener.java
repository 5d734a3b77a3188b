package app.account.auth;

import android.view.View;

import app.account.binding.IconItemBinding;
import app.dock.DockAppAdapter;
import app.dock.DockEditAdapter;
import app.dock.DockIconViewHolder;
import app.profile.model.AppLauncher;

/**
 * Click on a dock icon. Kind 3: a dock app in the bar, handed to the dock's click handler as a
 * short press. Kind 4: an icon in the dock editor, which opens its preview while preview actions
 * are enabled (the long press in LongClickDispatcher does the same).
 */
public final class DockItemClickListener implements View.OnClickListener {
    private final int kind;
    private final Object adapter;
    private final Object first;
    private final Object second;

    /** Kind 3: the bar's adapter, the app and its holder. */
    public DockItemClickListener(DockAppAdapter adapter, AppLauncher item, DockIconViewHolder holder, int kind) {
        this.adapter = adapter;
        this.first = item;
        this.second = holder;
        this.kind = kind;
    }

    /** Kind 4: the editor's adapter, the row binding and the app. */
    public DockItemClickListener(DockEditAdapter adapter, IconItemBinding binding, AppLauncher item, int kind) {
        this.adapter = adapter;
        this.first = binding;
        this.second = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            DockAppAdapter dockAppAdapter = (DockAppAdapter) adapter;
            DockIconViewHolder holder = (DockIconViewHolder) second;
            // false marks a short press to the dock's shared click handler.
            dockAppAdapter.clickHandler.z(first, holder.itemView, Boolean.FALSE);
        } else {
            DockEditAdapter dockEditAdapter = (DockEditAdapter) adapter;
            IconItemBinding binding = (IconItemBinding) first;
            if (((Boolean) dockEditAdapter.enabledProvider.invoke()).booleanValue()) {
                dockEditAdapter.dragProvider.invoke(binding.root, second);
            }
        }
    }
}
