package F;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

/** CameraX's AsyncFunction written with an onSignal method: apply hands on to it. */
public interface AsyncTransform<I, O> extends AsyncFunction<I, O> {

    ListenableFuture<O> onSignal(I input);

    @Override
    default ListenableFuture<O> apply(I input) {
        return onSignal(input);
    }
}
