package finder;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings.findChildViewById with the id first, as the binding code calls it. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with {@code id} below {@code root} (root itself excluded), or null. */
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
