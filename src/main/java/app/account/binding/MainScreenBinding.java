/*
 * Holds final references to eight views of one ConstraintLayout-rooted screen, passed in already
 * inflated and stored without checks; getRoot returns the root.
 */
package app.account.binding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import y2.a_2;

public final class MainScreenBinding implements a_2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * primaryButton and secondaryButton share a type and take their meaning only from argument
     * position, so keep call sites in step with the parameter order.
     */
    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * contentLayout and footerLayout are both LinearLayout, so the same positional rule applies,
     * and a swap compiles without error.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final Toolbar toolbar;

    public MainScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull FloatingActionButton fab,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout footerLayout,
            @NonNull Toolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.fab = fab;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
