/*
 * Carries final references to a RelativeLayout root, a Button, a RecyclerView and a Toolbar. The
 * constructor stores them as passed, with no null checks, and getRoot returns the RelativeLayout.
 */
package app.account.binding;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

public final class ButtonListBinding implements a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public ButtonListBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull Button button,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the stored root without creating anything, so every call yields the same view
     * object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
