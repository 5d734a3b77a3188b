/*
 * Pairs a RelativeLayout root with a RecyclerView, both stored in final fields by the constructor,
 * and returns the root from getRoot.
 */
package app.account.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

public final class RecyclerHolderBinding implements a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerHolderBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Always returns rootLayout, so the list itself is reached only through the recyclerView
     * field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
