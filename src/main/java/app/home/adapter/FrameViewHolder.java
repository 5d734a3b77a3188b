/*
 * Pairs a FrameLayout root with its TelteBexBinding, both set once at construction. ContactAdapter
 * creates these holders and binds through the stored binding.
 */
package app.home.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final TelteBexBinding binding;

    public FrameViewHolder(FrameLayout frameLayout, TelteBexBinding telteBexBinding) {
        super(frameLayout);
        this.binding = telteBexBinding;
    }
}
