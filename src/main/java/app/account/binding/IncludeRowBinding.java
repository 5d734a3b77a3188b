package app.account.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;

import y2.a_2;

/**
 * Views of an included colour row (layout include_color_row): a LinearLayout root holding the
 * horizontal list of colours.
 */
public final class IncludeRowBinding implements a_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same list as recyclerView, under the name HomeCardActionSheet reads. */
    @NonNull
    public final RecyclerView rvColors;

    public IncludeRowBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.rvColors = recyclerView;
    }

    /** Binds an already inflated include_color_row view; throws if its list is missing. */
    @NonNull
    public static IncludeRowBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_colors);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.rv_colors)));
        }
        return new IncludeRowBinding((LinearLayout) rootView, recyclerView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
