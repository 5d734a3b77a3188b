package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

/**
 * Holds a layout's views: a list, a toolbar, a LinearLayout and a TextView in a LinearLayout root.
 * All fields are final.
 */
public final class ColorItem implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    public ColorItem(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
