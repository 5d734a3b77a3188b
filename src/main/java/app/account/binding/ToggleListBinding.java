/*
 * Keeps a LinearLayout root, a SwitchCompat, a second LinearLayout and a TextView in final fields
 * assigned by the constructor; getRoot returns the root.
 */
package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

public final class ToggleListBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView textView;

    /**
     * rootLayout and contentLayout are both LinearLayout, so their order in the call is the only
     * thing separating them.
     */
    public ToggleListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull SwitchCompat toggle,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.toggle = toggle;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
