/*
 * No-argument UI action over a DeviceMigrateActivity and the CancellableSocket session it was
 * created for, with kind choosing the step. Every kind except 3 first checks that the activity's
 * current session is still this one. Kinds 1, 2 and any other value also require an uncancelled
 * session in the expected phase, so a callback from an earlier or cancelled session does nothing.
 */
package app.migrate;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MigrateStepAction extends Lambda implements Function0 {

    /**
     * Selects the step in perform: 0, 1, 2 or 3, with any other value meaning the packing-failure
     * step.
     */
    public final int kind;

    public final DeviceMigrateActivity activity;

    public final CancellableSocket session;

    public MigrateStepAction(DeviceMigrateActivity activity, CancellableSocket session, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        int kind = this.kind;
        CancellableSocket session = this.session;
        DeviceMigrateActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Kind 0 hides the progress view (8 is View.GONE) and sets a saving title; it
                // checks only the session, not the phase or the cancel flag.
                if (activity.session == session) {
                    activity.getBinding().progress.setVisibility(8);
                    activity.getBinding().title.setText("正在保存联系人，请稍候");
                }
                break;
            case 1:
                // Kind 1 changes the title only while in WORK.
                if (activity.state == MigratePhase.WORK && activity.session == session && !session.cancelled.get()) {
                    activity.getBinding().title.setText(2131952270);
                }
                break;
            case 2:
                if (activity.state == MigratePhase.OLD && activity.session == session && !session.cancelled.get()) {
                    // Kind 2 closes out the sending side. It stops the server before dropping the
                    // reference so its sockets and thread are shut, releases the wake lock, sets
                    // done to false and switches to DONE with resource texts.
                    MigrateServer migrateServer = activity.transferTask;
                    if (migrateServer != null) {
                        migrateServer.stop();
                    }
                    activity.transferTask = null;
                    activity.releaseWakeLock();
                    activity.done = false;
                    activity.setState(MigratePhase.DONE);
                    activity.getBinding().resultTitle.setText(2131952289);
                    activity.getBinding().resultText.setText(2131952288);
                    activity.getBinding().back.setText(2131952272);
                }
                break;
            case 3:
                // Kind 3 defers kind 2 through postToUi, so kind 2's checks run when the posted
                // action runs, not now.
                DeviceMigrateActivity.postToUi(activity, new MigrateStepAction(activity, session, 2));
                break;
            default:
                // Any other kind shows the work screen with a packing-failed message, again only
                // for the live session while in OLD.
                if (activity.state == MigratePhase.OLD && activity.session == session && !session.cancelled.get()) {
                    DeviceMigrateActivity.showWork(activity, "打包失败，请重试");
                }
                break;
        }
    }
}
