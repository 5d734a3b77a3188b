package app.migrate;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives status texts of a transfer (MigrateServer.onStatus) and posts a StatusTextUpdater of
 * the same kind for the same session to the UI thread.
 */
public final class StatusListener extends Lambda implements Function1 {
    public final int kind;
    public final DeviceMigrateActivity activity;
    public final CancellableSocket session;

    public StatusListener(DeviceMigrateActivity activity, CancellableSocket session, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final Object invoke(Object text) {
        DeviceMigrateActivity.Companion.postToUi(activity, new StatusTextUpdater(activity, session, (String) text, kind));
        return Unit.INSTANCE;
    }
}
