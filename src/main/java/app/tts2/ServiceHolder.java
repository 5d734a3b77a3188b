package app.tts2;

import kotlin.jvm.functions.Function0;

/**
 * The callbacks of one pending speech request ({@link TtsManager#pendingCallback}): run when
 * speech starts, when it fails, and when it is done or dropped.
 */
public final class ServiceHolder {
    public final Function0<?> onStart;
    public final Function0<?> onError;
    public final Function0<?> onDone;

    public ServiceHolder(Function0<?> onStart, Function0<?> onError, Function0<?> onDone) {
        this.onStart = onStart;
        this.onError = onError;
        this.onDone = onDone;
    }
}
