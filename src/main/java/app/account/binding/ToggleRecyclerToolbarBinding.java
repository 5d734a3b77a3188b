/*
 * Holds a LinearLayout root, a RecyclerView, a SwitchCompat and a Toolbar as final fields, which
 * the constructor stores once and which are never reassigned; getRoot returns the LinearLayout.
 */
package app.account.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

public final class ToggleRecyclerToolbarBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final Toolbar toolbar;

    public ToggleRecyclerToolbarBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SwitchCompat toggle,
            @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toggle = toggle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
