/*
 * ViewHolder for one app row that keeps its TelteBexBinding, so that bind can reach the title,
 * icon and toggle views directly.
 */
package app.teltebex;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

public final class AppItemHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final TelteBexBinding binding;

    public AppItemHolder(FrameLayout frameLayout, TelteBexBinding telteBexBinding) {
        super(frameLayout);

        this.binding = telteBexBinding;
    }
}
