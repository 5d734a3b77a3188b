/*
 * Keeps the IconItemBinding of one editor slot for DockEditAdapter, using the binding's root
 * FrameLayout as the item view.
 */
package app.dock;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IconItemBinding;

/**
 * Dock bar item ViewHolder.
 */
public final class EditItemViewHolder extends RecyclerView.ViewHolder {

    public final IconItemBinding v;

    public EditItemViewHolder(IconItemBinding binding) {
        super((FrameLayout) binding.root);
        this.v = binding;
    }
}
