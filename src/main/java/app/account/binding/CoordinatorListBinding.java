/*
 * Groups a CoordinatorLayout root with a RecyclerView and a Toolbar, which the constructor stores
 * once in final fields; getRoot returns the CoordinatorLayout.
 */
package app.account.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

public final class CoordinatorListBinding implements a_2 {

    /**
     * Named coordinatorLayout rather than rootLayout, but it is the object getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    public CoordinatorListBinding(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar
    ) {
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
