/*
 * Keeps the binding of one dock cell so DockAppAdapter can reach the icon view through v; the
 * LinearLayout root is the item view.
 */
package app.dock;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AppPageBinding;

/**
 * App icon item.
 */
public final class DockIconViewHolder extends RecyclerView.ViewHolder {

    public final AppPageBinding v;

    public DockIconViewHolder(LinearLayout root, AppPageBinding binding) {
        super(root);
        this.v = binding;
    }
}
