package F;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Future helpers handing on to CameraX's Futures. */
public final class FutureUtils {

    private FutureUtils() {
    }

    /** An already completed future holding the value. */
    public static <V> ListenableFuture<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    /**
     * Completes the completer with the source's outcome (run on the executor). Cancelling the
     * completer's future cancels the source only when propagateCancellation is true.
     */
    public static <V> void propagate(boolean propagateCancellation, ListenableFuture<V> source,
            CallbackToFutureAdapter.Completer<V> completer, Executor executor) {
        Futures.addCallback(source, new FutureCallback<V>() {
            @Override
            public void onSuccess(V result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable t) {
                completer.setException(t);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> source.cancel(true), CameraXExecutors.directExecutor());
        }
    }
}
