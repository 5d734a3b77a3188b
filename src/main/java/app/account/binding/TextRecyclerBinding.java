/*
 * Binds a ConstraintLayout root to a LinearLayout, a RecyclerView and a TextView. The views come
 * either through the constructor or through inflate, which builds the layout and finds the three
 * children by ID. getRoot returns the ConstraintLayout.
 */
package app.account.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

public final class TextRecyclerBinding implements a_2 {

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    public TextRecyclerBinding(
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView
    ) {
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /** Inflates the home page layout (fragment_home) without a parent. */
    @NonNull
    public static TextRecyclerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflater creates no LayoutParams from the root element's layout_
        // attributes. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(
                com.ant.helper.launcher.R.layout.fragment_home, null, false);
        // The findViewById results go unchecked into the constructor's linearLayout, recyclerView
        // and textView slots in that order, and an ID missing from the layout would arrive as
        // null.
        return new TextRecyclerBinding(root,
                root.findViewById(com.ant.helper.launcher.R.id.ll_drag_mode),
                root.findViewById(com.ant.helper.launcher.R.id.rv_contact),
                root.findViewById(com.ant.helper.launcher.R.id.tv_drag_done));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return constraintLayout;
    }
}
