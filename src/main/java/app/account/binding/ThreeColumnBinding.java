/*
 * Stores a root LinearLayout, two further LinearLayouts and a Toolbar as final fields from the
 * constructor; getRoot returns the root.
 */
package app.account.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import y2.a_2;

public final class ThreeColumnBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Three parameters are LinearLayout, so root, left and right are told apart only by position,
     * and a swap still compiles.
     */
    public ThreeColumnBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout,
            @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
