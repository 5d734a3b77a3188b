/*
 * Row holder for the contact item; it keeps the view binding and a counter that
 * ContactDelegate.bind increments on each bind.
 */
package app.account;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.account.binding.TelteBexBinding;

public final class ContactHolder extends ViewHolder {
    public static final int INITIAL;
    public int clickCount;
    public final TelteBexBinding binding;

    static {
        INITIAL = 0;
    }

    public ContactHolder(FrameLayout view, TelteBexBinding bind) {
        super(view);
        this.binding = bind;
    }
}
