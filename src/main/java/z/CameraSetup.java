package z;

import com.google.common.util.concurrent.ListenableFuture;

/** A camera set-up; readyFuture completes when it is ready for use. */
public abstract class CameraSetup {

    public final ListenableFuture<Void> readyFuture;

    protected CameraSetup(ListenableFuture<Void> readyFuture) {
        this.readyFuture = readyFuture;
    }
}
