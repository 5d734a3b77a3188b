package z;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Static helpers under a renamed class; C is ViewBindings.findChildViewById with its arguments
 * in (id, root) order.
 */
public final class d_2 {
    private d_2() {
    }

    /** The first view below (or being) root with this id, or null. */
    public static View C(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }
}
