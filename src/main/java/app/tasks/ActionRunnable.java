package app.tasks;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs when an asynchronous step finishes (added as the future's listener). Kind 21: the camera
 * provider for the migration screen is ready, so the screen starts its QR scanner with it; a
 * provider that failed to load leaves the screen as it is.
 */
public final class ActionRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object future;

    public ActionRunnable(Object owner, int kind, Object future) {
        this.owner = owner;
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void run() {
        DeviceMigrateActivity activity = (DeviceMigrateActivity) this.owner;
        ProcessCameraProvider provider;
        try {
            provider = ((ListenableFuture<ProcessCameraProvider>) this.future).get();
        } catch (Exception e) {
            return;
        }
        if (!activity.isFinishing()) {
            activity.startScanner(provider);
        }
    }
}
