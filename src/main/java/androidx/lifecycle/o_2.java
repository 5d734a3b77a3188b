package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

/**
 * The start-up block of a lifecycle coroutine scope ({@link p_2}), launched on the main
 * dispatcher (as AndroidX's LifecycleCoroutineScopeImpl.register): it adds the scope as an
 * observer of its lifecycle while that is at least INITIALIZED, and otherwise cancels the scope.
 * Runs as a {@code suspend CoroutineScope.() -> Unit} block that never suspends; completion is
 * not used.
 */
public final class o_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final p_2 scope;

    public o_2(p_2 scope, Continuation<?> completion) {
        this.scope = scope;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        Lifecycle lifecycle = scope.getLifecycle$lifecycle_common();
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(scope);
        } else {
            JobKt.cancel(coroutineScope.getCoroutineContext(), (CancellationException) null);
        }
        return Unit.INSTANCE;
    }
}
