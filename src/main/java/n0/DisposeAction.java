package n0;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of a DisposableEffect (androidx.compose.runtime.DisposableEffectResult) written with
 * a run() method: Compose's dispose() runs it.
 */
public interface DisposeAction extends DisposableEffectResult {

    /** The clean-up work. */
    void run();

    @Override
    default void dispose() {
        run();
    }
}
