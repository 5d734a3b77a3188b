package z;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Static helpers under a renamed class; C is ViewBindings.findChildViewById with its arguments
 * in (id, root) order; q and r make composable lambdas.
 */
public final class d_2 {
    private d_2() {
    }

    /** The first view below (or being) root with this id, or null. */
    public static View C(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** A composable lambda remembered in composer's composition (ComposableLambdaKt.composableLambda). */
    public static androidx.compose.runtime.internal.ComposableLambda q(androidx.compose.runtime.Composer composer, int key, Object block) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /** A composable lambda made outside a composition (ComposableLambdaKt.composableLambdaInstance). */
    public static androidx.compose.runtime.internal.ComposableLambda r(int key, Object block, boolean tracked) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
