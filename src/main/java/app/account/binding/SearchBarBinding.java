/*
 * Holds a RelativeLayout root, a RecyclerView and a SearchBar as final fields filled by the
 * constructor, with getRoot returning the RelativeLayout.
 */
package app.account.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.widget.SearchBar;

import y2.a_2;

public final class SearchBarBinding implements a_2 {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchBar searchBar;

    public SearchBarBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SearchBar searchBar
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
