package receiver;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ant.helper.launcher.module.teltebex.TelteBexActivity;

/**
 * Countdown of the blocked-app notice: each tick takes one second off, then either closes the
 * notice at zero or shows the new count and queues the next tick.
 */
public final class CloseHandler extends Handler {
    private final TelteBexActivity activity;

    public CloseHandler(TelteBexActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        TelteBexActivity activity = this.activity;
        if (msg.what != activity.closeMessageId || activity.isFinishing()) {
            return;
        }
        activity.countdownSeconds--;
        if (activity.countdownSeconds <= 0) {
            activity.finish();
        } else {
            activity.startCountdown();
        }
    }
}
