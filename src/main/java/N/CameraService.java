package N;

import android.content.Context;

import z.CameraSetup;

/**
 * The process-wide camera service (the role of CameraX's ProcessCameraProvider): one shared
 * instance, given the camera set-up and the application context once the set-up has been made.
 */
public final class CameraService {
    public static final CameraService shared = new CameraService();

    private CameraSetup setup;
    private Context context;

    private CameraService() {
    }

    /** Hands the set-up and the application context to the shared instance and returns it. */
    public static CameraService obtain(Context context, CameraSetup setup) {
        synchronized (shared) {
            shared.setup = setup;
            shared.context = context.getApplicationContext();
        }
        return shared;
    }
}
