package s;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Which capture-result condition a listener waits for (the kind picks it): kind 1, auto exposure
 * ready; kind 4, auto focus, auto exposure and auto white balance converged with the torch used
 * as flash.
 */
public final class ResultCheck {

    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }

    /** Whether the result meets this condition. */
    public boolean check(TotalCaptureResult result) {
        boolean aeReady = isAeReady(result, kind != 4);
        if (kind != 4) {
            return aeReady;
        }
        return aeReady && isAfReady(result) && isAwbReady(result);
    }

    private static boolean isAeReady(TotalCaptureResult result, boolean lockedCounts) {
        Integer mode = result.get(CaptureResult.CONTROL_AE_MODE);
        if (mode != null && mode == CaptureResult.CONTROL_AE_MODE_OFF) {
            return true;
        }
        Integer state = result.get(CaptureResult.CONTROL_AE_STATE);
        if (state == null) {
            return true;
        }
        return state == CaptureResult.CONTROL_AE_STATE_CONVERGED
                || state == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                || (lockedCounts && state == CaptureResult.CONTROL_AE_STATE_LOCKED);
    }

    private static boolean isAfReady(TotalCaptureResult result) {
        Integer mode = result.get(CaptureResult.CONTROL_AF_MODE);
        if (mode != null && mode == CaptureResult.CONTROL_AF_MODE_OFF) {
            return true;
        }
        Integer state = result.get(CaptureResult.CONTROL_AF_STATE);
        if (state == null) {
            return true;
        }
        return state == CaptureResult.CONTROL_AF_STATE_INACTIVE
                || state == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                || state == CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED
                || state == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || state == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
    }

    private static boolean isAwbReady(TotalCaptureResult result) {
        Integer mode = result.get(CaptureResult.CONTROL_AWB_MODE);
        if (mode != null && mode == CaptureResult.CONTROL_AWB_MODE_OFF) {
            return true;
        }
        Integer state = result.get(CaptureResult.CONTROL_AWB_STATE);
        if (state == null) {
            return true;
        }
        return state == CaptureResult.CONTROL_AWB_STATE_CONVERGED
                || state == CaptureResult.CONTROL_AWB_STATE_LOCKED;
    }
}
