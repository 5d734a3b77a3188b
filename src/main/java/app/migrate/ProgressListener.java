/*
 * Progress callback taking (done, total) that passes each report to DeviceMigrateActivity.postToUi
 * as a ProgressUpdater for the same activity and session. Kind 0 yields the contact-receiving
 * updater (kind 0), and every other kind yields the OLD-phase bar updater (kind 2). The boxed
 * invoke unwraps both Numbers to long and calls the primitive overload; its two branches are
 * identical.
 */
package app.migrate;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProgressListener extends Lambda implements Function2 {
    public final int kind;
    public final DeviceMigrateActivity this$0;
    public final CancellableSocket $session;

    public ProgressListener(DeviceMigrateActivity deviceMigrateActivity, CancellableSocket cancellableSocket, int n) {
        super(2);
        this.kind = n;
        this.this$0 = deviceMigrateActivity;
        this.$session = cancellableSocket;
    }

    /**
     * No view is touched here. The posted updater rechecks session and cancellation when it runs,
     * so reports arriving after a cancel are dropped there.
     */
    public final void invoke(long done, long total) {
        switch (kind) {
            case 0:
                {
                    CancellableSocket session = this.$session;
                    DeviceMigrateActivity activity = this.this$0;
                    DeviceMigrateActivity.postToUi(activity, new ProgressUpdater(activity, session, done, total, 0));
                    return;
                }
            default:
                {
                    CancellableSocket session = this.$session;
                    DeviceMigrateActivity activity = this.this$0;
                    DeviceMigrateActivity.postToUi(activity, new ProgressUpdater(activity, session, done, total, 2));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                this.invoke(((Number) object).longValue(), ((Number) object2).longValue());
                return unit;
            default:
                this.invoke(((Number) object).longValue(), ((Number) object2).longValue());
                return unit;
        }
    }
}
