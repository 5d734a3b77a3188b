/*
 * Pairs a row's root LinearLayout with its TextRowBinding so that TextRowDelegate.b can set the
 * text directly.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.TextRowBinding;

public final class TextRowHolder extends RecyclerView.ViewHolder {
    public final TextRowBinding binding;

    public TextRowHolder(LinearLayout raw, TextRowBinding binding) {
        super(raw);
        this.binding = binding;
    }
}
