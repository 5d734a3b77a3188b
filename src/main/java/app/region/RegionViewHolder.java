/*
 * RecyclerView holder that keeps the row's AcceptTimeBinding next to its LinearLayout root, so
 * binding code reaches both text views without looking them up again.
 */
package app.region;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AcceptTimeBinding;

public final class RegionViewHolder extends RecyclerView.ViewHolder {
    public final AcceptTimeBinding binding;

    public RegionViewHolder(LinearLayout linearLayout, AcceptTimeBinding acceptTimeBinding) {
        super(linearLayout);
        this.binding = acceptTimeBinding;
    }
}
