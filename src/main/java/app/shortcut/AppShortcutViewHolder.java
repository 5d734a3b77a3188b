/*
 * View holder whose item view is the row's root LinearLayout and which keeps the whole binding so
 * bind code reaches the icon and label views directly.
 */
package app.shortcut;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

public final class AppShortcutViewHolder extends RecyclerView.ViewHolder {
    public final TelteBexBinding binding;

    public AppShortcutViewHolder(LinearLayout linearLayout, TelteBexBinding telteBexBinding) {
        super(linearLayout);
        this.binding = telteBexBinding;
    }
}
