package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id among the descendants of a root view, as generated view bindings do.
 * Every lookup returns null when no descendant has the id (or the root is not a ViewGroup).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first descendant of root with this id, or null. */
    public static View findView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Same as {@link #findView}. */
    public static View find(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Same as {@link #findView}. */
    public static View findChild(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Same as {@link #findView}. */
    public static View findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Same as {@link #findView}. */
    public static View findChildViewById(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** Same as {@link #findView}; the caller throws when the result is null. */
    public static View findRequiredView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
