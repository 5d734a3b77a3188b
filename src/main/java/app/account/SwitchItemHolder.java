/*
 * ViewHolder over a FrameLayout root that keeps its AccountViewBinding for the binding code, and
 * exposes a constant viewType of 0.
 */
package app.account;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AccountViewBinding;

public final class SwitchItemHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final AccountViewBinding binding;

    public SwitchItemHolder(FrameLayout frameLayout, AccountViewBinding accountViewBinding) {
        super(frameLayout);
        this.binding = accountViewBinding;
    }
}
