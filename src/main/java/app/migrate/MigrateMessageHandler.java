/*
 * Function1 that takes a status text and hands it to DeviceMigrateActivity.postToUi, wrapped in a
 * StatusTextUpdater bound to the same activity and socket. The kind chosen at construction only
 * selects the updater's mode argument: kind 0 passes 1, and any other kind passes 2.
 */
package app.migrate;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MigrateMessageHandler extends Lambda implements Function1 {
    public final DeviceMigrateActivity activity;
    public final CancellableSocket $inputStream;
    public final int kind;

    public MigrateMessageHandler(DeviceMigrateActivity activity, CancellableSocket inputStream, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.$inputStream = inputStream;
    }

    /**
     * The text must be non-null; checkNotNullParameter throws before anything is posted.
     */
    public final void invoke$postMessage(final String it) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "text");
                DeviceMigrateActivity.postToUi(this.activity, new StatusTextUpdater(this.activity, this.$inputStream, it, 1));
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "msg");
                DeviceMigrateActivity.postToUi(this.activity, new StatusTextUpdater(this.activity, this.$inputStream, it, 2));
                return;
        }
    }

    /**
     * Both branches cast the argument to String, post it, and return Unit, so the caller never
     * gets a result back.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                String str = (String) p1;
                invoke$postMessage(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) p1;
                invoke$postMessage(str2);
                return Unit.INSTANCE;
        }
    }

}
