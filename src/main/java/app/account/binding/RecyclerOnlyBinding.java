/*
 * Keeps a RelativeLayout root and one RecyclerView as final fields set by the constructor; getRoot
 * returns the root.
 */
package app.account.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

public final class RecyclerOnlyBinding implements a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerOnlyBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
