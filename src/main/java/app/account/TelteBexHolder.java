/*
 * Keeps the card's root layout and its TelteBexBinding together so bind can reach the two rows and
 * the status label without fresh lookups.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TelteBexBinding;

public final class TelteBexHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final TelteBexBinding binding;

    public TelteBexHolder(@NonNull LinearLayout layout, @NonNull TelteBexBinding binding) {
        super(layout);
        this.binding = binding;
    }
}
