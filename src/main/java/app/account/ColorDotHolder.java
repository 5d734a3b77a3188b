/*
 * ViewHolder that keeps the AcceptTimeBinding built by ColorDotDelegate, so bind can reach the
 * label and dot views without looking them up again.
 */
package app.account;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.AcceptTimeBinding;

public final class ColorDotHolder extends RecyclerView.ViewHolder {
    public final AcceptTimeBinding binding;

    public ColorDotHolder(LinearLayout linearLayout, AcceptTimeBinding acceptTimeBinding) {
        super(linearLayout);
        this.binding = acceptTimeBinding;
    }
}
