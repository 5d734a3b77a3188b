/*
 * Stores final references to a root LinearLayout, a Button and two more LinearLayouts, all
 * supplied to the constructor, and returns the root through getRoot.
 */
package app.account.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import y2.a_2;

public final class ButtonPanelBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Three parameters are LinearLayout, so swapping rootLayout, leftLayout or rightLayout
     * compiles but binds the wrong view.
     */
    public ButtonPanelBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Button button,
            @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout
    ) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
