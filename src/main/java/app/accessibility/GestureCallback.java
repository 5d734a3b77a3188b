package app.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.util.Log;

/**
 * Result callback of a gesture dispatched through the accessibility service; kind says which
 * gesture it reports (0: the scroll-up drag of DeviceActionTask). It only logs the outcome.
 */
public final class GestureCallback extends AccessibilityService.GestureResultCallback {
    private final int kind;

    public GestureCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(GestureDescription gestureDescription) {
        Log.d("DeviceWatcher", "gesture " + kind + " completed");
    }

    @Override
    public void onCancelled(GestureDescription gestureDescription) {
        Log.d("DeviceWatcher", "gesture " + kind + " cancelled");
    }
}
