package app.migrate;

import android.content.DialogInterface;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import kotlin.jvm.internal.Intrinsics;
import launcher.MigrateCompanion;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final DeviceMigrateActivity activity;

    public CancelClickListener(DeviceMigrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MigrateCompanion companion = DeviceMigrateActivity.Companion;
        DeviceMigrateActivity activity = this.activity;
        Intrinsics.j(activity, "this$0");
        activity.cancelMigration();
    }
}
