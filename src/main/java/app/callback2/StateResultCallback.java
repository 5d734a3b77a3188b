package app.callback2;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Activity result callback that hands each result to the current on-result function held in a
 * Compose State (kind 0, the only kind in use), so the latest callback is always called.
 */
public final class StateResultCallback implements ActivityResultCallback {
    public final int kind;
    public final State onResult;

    public StateResultCallback(int kind, State onResult) {
        this.kind = kind;
        this.onResult = onResult;
    }

    @Override
    public final void onActivityResult(Object result) {
        ((Function1) onResult.getValue()).invoke(result);
    }
}
