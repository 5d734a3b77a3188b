package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ant.helper.launcher.R;

/**
 * View binding of res/layout/dock_bar.xml: a ConstraintLayout root holding the dock's card and, over
 * it, the dock's app list.
 */
public final class DockBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    public DockBarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    /** Inflates dock_bar.xml into parent (attached when attachToParent is true) and binds it. */
    @NonNull
    public static DockBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dock_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of an inflated dock_bar.xml; a missing view fails at once. */
    @NonNull
    public static DockBarBinding bind(@NonNull View root) {
        CardView cardView = root.findViewById(R.id.card_view);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.card_view));
        }
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recycler_view));
        }
        return new DockBarBinding((ConstraintLayout) root, cardView, recyclerView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
