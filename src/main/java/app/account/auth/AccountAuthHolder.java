/*
 * Keeps the IconItemBinding of an AccountAuth row so bind can reach its email text and icon
 * without new lookups; the RelativeLayout root becomes itemView.
 */
package app.account.auth;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IconItemBinding;

public final class AccountAuthHolder extends RecyclerView.ViewHolder {
    public final IconItemBinding binding;

    public AccountAuthHolder(final RelativeLayout root, final IconItemBinding binding) {
        super(root);
        this.binding = binding;
    }
}
