/*
 * Row holder that keeps the row's binding next to its FrameLayout root, so AppListAdapter reaches
 * the child views without a lookup on each bind.
 */
package app.dock.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final BatteryCardBinding binding;
    public ItemViewHolder(FrameLayout root, BatteryCardBinding binding) {
        super(root);
        this.binding = binding;
    }
}
