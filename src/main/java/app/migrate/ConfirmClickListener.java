/*
 * Dialog button listener that calls startMigration on the stored activity with the Endpoint
 * captured at construction. It does not consult the dialog or the clicked button. It is the
 * confirming counterpart of CancelClickListener.
 */
package app.migrate;

import android.content.DialogInterface;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final DeviceMigrateActivity activity;

    public final Endpoint endpoint;

    public ConfirmClickListener(DeviceMigrateActivity activity, Endpoint endpoint) {
        this.activity = activity;
        this.endpoint = endpoint;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DeviceMigrateActivity.Companion companion = DeviceMigrateActivity.Companion;
        DeviceMigrateActivity activity = this.activity;
        // A null activity fails here, so startMigration only runs on a real instance.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startMigration(this.endpoint);
    }
}
