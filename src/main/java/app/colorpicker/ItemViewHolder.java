/*
 * Keeps a row's TelteBexBinding so the adapter can reach the container, image and label without
 * looking them up again.
 */
package app.colorpicker;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TelteBexBinding binding;

    public ItemViewHolder(TelteBexBinding telteBexBinding) {
        super(telteBexBinding.getRoot());
        this.binding = telteBexBinding;
    }
}
