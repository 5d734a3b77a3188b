package viewutil;

import android.view.View;

/** Finds a child view by id under a root view, as generated view bindings do; hands on to {@link views.ViewFinder}. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first descendant of root with this id, or null. */
    public static View findView(int id, View root) {
        return views.ViewFinder.findView(id, root);
    }
}
