/*
 * Keeps the CardBinding that SettingsSwitchDelegate.e builds, so its b can reach the switches and
 * the style row directly; viewType is 0.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.CardBinding;

public final class SwitchGroupHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final CardBinding binding;

    static {
        viewType = 0;
    }

    public SwitchGroupHolder(LinearLayout raw, CardBinding binding) {
        super(raw);
        this.binding = binding;
    }
}
