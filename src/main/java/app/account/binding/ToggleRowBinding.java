/*
 * Pairs a LinearLayout root with one SwitchCompat in final fields set by the constructor; getRoot
 * returns the root.
 */
package app.account.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import y2.a_2;

public final class ToggleRowBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Only the view is held here, so its checked state is read from the switch itself.
     */
    @NonNull
    public final SwitchCompat toggle;

    public ToggleRowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull SwitchCompat toggle
    ) {
        this.rootLayout = rootLayout;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
