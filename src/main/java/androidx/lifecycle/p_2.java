package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

/**
 * A lifecycle-bound coroutine scope, as AndroidX's LifecycleCoroutineScopeImpl (the scope behind
 * {@code lifecycleScope}, which Kotlin code cannot construct): its coroutines are cancelled when
 * the lifecycle reaches DESTROYED. {@link #register()} starts observing the lifecycle.
 */
public final class p_2 extends LifecycleCoroutineScope implements LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final CoroutineContext coroutineContext;

    public p_2(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope made for an already destroyed lifecycle is cancelled at once.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, (CancellationException) null);
        }
    }

    /** The lifecycle this scope follows (LifecycleCoroutineScope's abstract lifecycle). */
    public Lifecycle getLifecycle$lifecycle_common() {
        return lifecycle;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Starts observing the lifecycle from the main thread ({@link o_2}). */
    public void register() {
        BuildersKt.launch(this, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new o_2(this, null));
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, (CancellationException) null);
        }
    }
}
