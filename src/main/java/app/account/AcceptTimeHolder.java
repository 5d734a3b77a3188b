/*
 * Holds one waiting-time row: the view binding for its spinner and label, plus the delegate that
 * created it, through which the selection listener reaches the option list and the change
 * callback.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AcceptTimeBinding;

public final class AcceptTimeHolder extends RecyclerView.ViewHolder {
    public final AcceptTimeBinding binding;
    @NonNull
    public final AcceptTimeDelegate binder;

    public AcceptTimeHolder(@NonNull LinearLayout layout, @NonNull AcceptTimeBinding binding,
            @NonNull AcceptTimeDelegate binder) {
        super(layout);
        this.binding = binding;
        this.binder = binder;
    }
}
