package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime lambda wrapping (ComposableLambdaKt) under another name.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Wraps block as a composable lambda with the given group key, outside any composition. */
    public static ComposableLambda composableLambdaInstance(int key, Object block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
