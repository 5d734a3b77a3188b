/*
 * Routes touch events by kind to a DockBar handler, a gesture detector, a recording dialog handler
 * or a TapController double-tap tracker, casting target to the matching type.
 */
package app.launcher.workspace;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.touch.TapController;

import com.ant.helper.launcher.module.apps.widget.DockBar;
import com.ant.helper.launcher.module.home.dialog.AudioRecordingDialog;

/** Touch listener that forwards to one of several handlers, selected by {@link #kind}. */
public final class SwitchingTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public SwitchingTouchListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motion) {
        return switch (kind) {
            case 0 -> DockBar.handleTouchEvent((DockBar) target, motion);
            case 1 -> {
                // HomeFragment's list: the gesture detector sees the event, which is never consumed.
                ((GestureDetector) target).onTouchEvent(motion);
                yield false;
            }
            case 2 -> AudioRecordingDialog.handleRecordTouch((AudioRecordingDialog) target, view, motion);
            default -> {
                TapController self = (TapController) target;

                // Only action 1, MotionEvent.ACTION_UP, counts as a tap; all other events pass
                // through unconsumed.
                if (motion.getAction() != 1) yield false;

                long delta = System.currentTimeMillis() - self.lastTapTime;
                // A negative gap or one over 300 ms clears isDoubleTap before onTap; taps at 1000
                // ms and 1200 ms leave it true for the second call, while a 500 ms gap gives
                // false.
                if (0 > delta || delta > 300L) {
                    self.isDoubleTap = false;
                }

                self.onTap();

                // Set after onTap so the next tap within 300 ms is seen as the second of a pair.
                self.isDoubleTap = true;
                self.lastTapTime = System.currentTimeMillis();
                yield false;
            }
        };
    }
}
