/*
 * Wraps the general-settings card's root layout and its ContactItemBinding so bind can reach the
 * child views without looking them up again.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.ContactItemBinding;

public final class GeneralSettingsHolder extends RecyclerView.ViewHolder {
    /**
     * Fixed at 0, the same value SmsStatusHolder and TelteBexHolder declare.
     */
    public static final int viewType = 0;
    public final ContactItemBinding binding;

    public GeneralSettingsHolder(@NonNull LinearLayout layout, @NonNull ContactItemBinding binding) {
        super(layout);
        this.binding = binding;
    }
}
