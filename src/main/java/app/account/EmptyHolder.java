/*
 * Holder for a spacer row; it keeps only its SpacerBinding next to the LinearLayout root given to
 * ViewHolder.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import android.widget.LinearLayout;

import app.account.binding.SpacerBinding;

public final class EmptyHolder extends ViewHolder {
    public static final int ZERO;
    public final SpacerBinding binding;

    static {
        ZERO = 0;
    }

    public EmptyHolder(LinearLayout view, SpacerBinding bind) {
        super(view);
        this.binding = bind;
    }
}
