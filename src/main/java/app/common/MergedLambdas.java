package app.common;

import app.migrate.CancellableSocket;
import app.migrate.StatusTextUpdater;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The status callback BackupHelper.importBackup reports its stages to (kind 15, the body of
 * UiEventLambda's default message branch, which stays out of the build): the stage becomes the
 * one a failure names ("正在恢复设置" gives "恢复设置") and the text shows as the work title.
 */
public final class MergedLambdas extends Lambda implements Function1 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public MergedLambdas(Object arg1, Object arg2, Object arg3, int kind) {
        super(1);
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object message) {
        String s = (String) message;
        ((Ref.ObjectRef) this.arg1).element = K7.k_2.M0("正在", s);
        DeviceMigrateActivity activity = (DeviceMigrateActivity) this.arg2;
        DeviceMigrateActivity.postToUi(activity, new StatusTextUpdater(activity, (CancellableSocket) this.arg3, s, 0));
        return Unit.INSTANCE;
    }
}
