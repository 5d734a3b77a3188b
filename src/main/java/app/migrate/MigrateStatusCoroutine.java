/*
 * Coroutine body that switches the migration screen to an indeterminate restore state. invoke
 * builds a fresh copy through create and runs invokeSuspend at once; with no suspension point, the
 * body completes in that single call. It throws first if the session was cancelled. It then
 * changes the views only while the activity is still in the WORK phase with this same session, so
 * a coroutine from an older session leaves the screen alone.
 */
package app.migrate;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MigrateStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CancellableSocket $session;
    public final DeviceMigrateActivity activity;

    public MigrateStatusCoroutine(CancellableSocket cancellableSocket, DeviceMigrateActivity deviceMigrateActivity, Continuation continuation) {
        super(2, continuation);
        this.$session = cancellableSocket;
        this.activity = deviceMigrateActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new MigrateStatusCoroutine(this.$session, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        MigrateStatusCoroutine migrateStatusCoroutine = (MigrateStatusCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        migrateStatusCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        u2.b_2.J($result);
        this.$session.throwIfCancelled();
        DeviceMigrateActivity activity = this.activity;
        if (activity.state == MigratePhase.WORK && activity.session == this.$session) {
            activity.transferring = true;
            // 8 is View.GONE: the restore can't be cancelled, so its cancel button goes.
            this.activity.getBinding().notice.setVisibility(8);
            this.activity.getBinding().title.setText(2131952283);
            this.activity.getBinding().progress.setIndeterminate(true);
            // Clearing percent removes the figure left by earlier determinate progress updates.
            this.activity.getBinding().percent.setText("");
        }
        return Unit.INSTANCE;
    }
}
