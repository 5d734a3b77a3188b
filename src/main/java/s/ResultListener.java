package s;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.callback2.DispatchAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Waits for a capture result that passes check. future completes with that result, or with null
 * once timeout nanoseconds of sensor time have passed since the first result seen (a timeout of 0
 * or less waits without limit).
 */
public final class ResultListener {
    public final long timeout;
    public final ResultCheck check;
    /** Set by the future's resolver (DispatchAdapter kind 3). */
    public CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture future;
    private long startTimestamp = -1L;

    public ResultListener(long timeout, ResultCheck check) {
        this.timeout = timeout;
        this.check = check;
        this.future = CallbackToFutureAdapter.getFuture(new DispatchAdapter(3, this));
    }

    /** Takes one capture result; true when the wait is over and the listener can be dropped. */
    public boolean onCaptureResult(TotalCaptureResult result) {
        Long timestamp = result.get(CaptureResult.SENSOR_TIMESTAMP);
        if (timestamp != null && startTimestamp < 0L) {
            startTimestamp = timestamp;
        }
        if (timeout > 0L && timestamp != null && timestamp - startTimestamp > timeout) {
            completer.set(null);
            return true;
        }
        if (check == null || check.check(result)) {
            completer.set(result);
            return true;
        }
        return false;
    }
}
