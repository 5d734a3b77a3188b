/*
 * Bundles a LinearLayout root with a RecyclerView, a SwitchCompat and a Toolbar in final fields
 * that the constructor sets once; getRoot hands back the LinearLayout.
 */
package app.account.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

public final class ToggleRecyclerToolbarBinding2 implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat toggle;

    @NonNull
    public final Toolbar toolbar;

    public ToggleRecyclerToolbarBinding2(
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

    /**
     * Returns rootLayout on every call, and since the field is final, callers always get the view
     * passed at construction.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
