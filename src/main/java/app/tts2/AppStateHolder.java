package app.tts2;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * The flashlight (torch) controller kept on App. {@link #flashlightEnabled} is read and written
 * under this object's lock; it follows both this app's own switching and torch changes made
 * elsewhere (for example from the system's quick settings).
 */
public final class AppStateHolder {
    private static final String TAG = "Flashlight";

    public final Context context;
    /** Whether the torch is on, as last set here or reported by the system. */
    public boolean flashlightEnabled;
    private final CameraManager cameraManager;
    /** The camera whose flash is used, or null when the device has none. */
    private final String torchCameraId;

    public AppStateHolder(Context context) {
        this.context = context;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.torchCameraId = findTorchCamera(cameraManager);
        if (cameraManager != null && torchCameraId != null) {
            cameraManager.registerTorchCallback(new CameraManager.TorchCallback() {
                @Override
                public void onTorchModeChanged(String cameraId, boolean enabled) {
                    if (cameraId.equals(torchCameraId)) {
                        synchronized (AppStateHolder.this) {
                            flashlightEnabled = enabled;
                        }
                    }
                }

                @Override
                public void onTorchModeUnavailable(String cameraId) {
                    if (cameraId.equals(torchCameraId)) {
                        synchronized (AppStateHolder.this) {
                            flashlightEnabled = false;
                        }
                    }
                }
            }, new Handler(Looper.getMainLooper()));
        }
    }

    /**
     * Turns the torch on or off. Without a flash, or when the camera refuses (in use, no
     * permission), the state is left as it was and the failure is logged.
     */
    public synchronized void setFlashlight(boolean enabled) {
        if (cameraManager == null || torchCameraId == null) {
            Log.w(TAG, "no flash unit");
            return;
        }
        try {
            cameraManager.setTorchMode(torchCameraId, enabled);
            flashlightEnabled = enabled;
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "setTorchMode failed: " + e.getMessage());
        }
    }

    /** A back camera with a flash unit, else any camera with one, else null. */
    private static String findTorchCamera(CameraManager manager) {
        if (manager == null) {
            return null;
        }
        String anyWithFlash = null;
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Boolean hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (hasFlash == null || !hasFlash) {
                    continue;
                }
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    return id;
                }
                if (anyWithFlash == null) {
                    anyWithFlash = id;
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "camera list failed: " + e.getMessage());
        }
        return anyWithFlash;
    }
}
