/*
 * Keeps a settings row's root layout together with its IconItemBinding so bind can set the icon
 * and texts directly.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IconItemBinding;

public final class IconItemHolder extends RecyclerView.ViewHolder {
    public final IconItemBinding binding;

    public IconItemHolder(@NonNull LinearLayout layout, @NonNull IconItemBinding binding) {
        super(layout);
        this.binding = binding;
    }
}
