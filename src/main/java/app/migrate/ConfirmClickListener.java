package app.migrate;

import android.content.DialogInterface;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import kotlin.jvm.internal.Intrinsics;
import launcher.MigrateCompanion;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final DeviceMigrateActivity activity;

    public final Endpoint endpoint;

    public ConfirmClickListener(DeviceMigrateActivity activity, Endpoint endpoint) {
        this.activity = activity;
        this.endpoint = endpoint;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MigrateCompanion companion = DeviceMigrateActivity.Companion;
        DeviceMigrateActivity activity = this.activity;
        Intrinsics.j(activity, "this$0");
        activity.connectTo(this.endpoint);
    }
}
