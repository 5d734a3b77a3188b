package holder;

import kotlin.jvm.functions.Function0;

/**
 * Holds a callback to run later (DispatchLambda kind 2 runs it).
 */
public final class CallbackHolder {
    public final Function0<?> callback;

    public CallbackHolder(Function0<?> callback) {
        this.callback = callback;
    }
}
