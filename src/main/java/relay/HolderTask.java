package relay;

import app.tts2.ServiceHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs one callback of a pending speech request's {@link ServiceHolder}: kind 0 its start
 * callback, 1 its error callback, anything else its done callback (used when the request is
 * dropped, see TtsManager.clearPending).
 */
public final class HolderTask extends Lambda<Unit> implements Function0<Unit>, Runnable {
    public final int kind;
    public final ServiceHolder holder;

    public HolderTask(int kind, ServiceHolder holder) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        Function0<?> callback;
        switch (kind) {
            case 0:
                callback = holder.onStart;
                break;
            case 1:
                callback = holder.onError;
                break;
            default:
                callback = holder.onDone;
                break;
        }
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
