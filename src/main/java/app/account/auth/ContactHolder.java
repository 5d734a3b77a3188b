/*
 * Keeps the BatteryCardBinding of a contact row so bind can reach its name, email, avatar and auth
 * icon views; the RelativeLayout root becomes itemView.
 */
package app.account.auth;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.BatteryCardBinding;

public final class ContactHolder extends RecyclerView.ViewHolder {
    public final BatteryCardBinding binding;

    public ContactHolder(final RelativeLayout root, final BatteryCardBinding binding) {
        super(root);
        this.binding = binding;
    }
}
