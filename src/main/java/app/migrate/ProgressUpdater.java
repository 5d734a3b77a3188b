/*
 * Holds one progress report with its activity, session and (done, total) pair, and applies it to
 * the migration screen's views when invoked. invoke always ends in update, where kind decides
 * which bar and labels change. Every kind first checks that the activity still holds this session
 * and that it is not cancelled, so reports from a replaced or cancelled session have no effect.
 */
package app.migrate;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressUpdater extends Lambda implements Function0 {
    public final int kind;
    public final DeviceMigrateActivity this$0;
    public final CancellableSocket $session;
    public final long $done;
    public final long $total;

    public ProgressUpdater(DeviceMigrateActivity deviceMigrateActivity, CancellableSocket cancellableSocket, long l, long l2, int n) {
        super(0);
        this.kind = n;
        this.this$0 = deviceMigrateActivity;
        this.$session = cancellableSocket;
        this.$done = l;
        this.$total = l2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three branches are identical; kind only matters inside update.
        switch (kind) {
            case 0:
                update();
                return unit;
            case 1:
                update();
                return unit;
            default:
                update();
                return unit;
        }
    }

    /**
     * Kind 0 shows contact-receiving progress, kind 1 shows work-phase progress with a percentage
     * (binding title, progress, percent), and other kinds update the old-phase bar (progressBar2).
     */
    public final void update() {
        int kind = this.kind;
        CancellableSocket session = this.$session;
        DeviceMigrateActivity activity = this.this$0;
        switch (kind) {
            case 0:
                // Unlike the other two kinds, kind 0 checks no phase, so it updates the main bar
                // in whatever phase the activity is in.
                if (activity.session == session && !session.cancelled.get()) {
                    activity.getBinding().title.setText("\u6b63\u5728\u63a5\u6536\u8054\u7cfb\u4eba");
                    ProgressBar progressBar = activity.getBinding().progress;
                    u2.b_2.i(progressBar, "progress");
                    DeviceMigrateActivity.updateProgress(activity, progressBar, this.$done, this.$total);
                }
                return;
            case 1:
                if (activity.state == MigratePhase.WORK && activity.session == session && !session.cancelled.get()) {
                    activity.getBinding().title.setText(2131952279);
                    ProgressBar progressBar = activity.getBinding().progress;
                    u2.b_2.i(progressBar, "progress");
                    DeviceMigrateActivity.updateProgress(activity, progressBar, this.$done, this.$total);
                    // The percentage uses long integer division, so it rounds down; e.g. with 1000
                    // as the divisor, a done of 999 shows 99%.
                    activity.getBinding().percent.setText(this.$done * 100 / A0_2.p(this.$total, 1L) + "%");
                }
                return;
            default:
                // This branch drives only progressBar2 and leaves title and percent as they are.
                if (activity.state == MigratePhase.OLD && activity.session == session && !session.cancelled.get()) {
                    ProgressBar progressBar = activity.getBinding().progressBar2;
                    u2.b_2.i(progressBar, "progressBar2");
                    DeviceMigrateActivity.updateProgress(activity, progressBar, this.$done, this.$total);
                }
                return;
        }
    }
}
