/*
 * Keeps the binding of one color swatch so ColorAdapter's bind step can reach the card through v;
 * the FrameLayout root is the item view.
 */
package app.dock;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AppPageBinding;

/**
 * Color preset item.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {

    public final AppPageBinding v;

    public ColorViewHolder(FrameLayout root, AppPageBinding binding) {
        super(root);
        this.v = binding;
    }
}
