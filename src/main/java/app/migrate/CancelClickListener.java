/*
 * Dialog button listener that calls cancelTransfer on the activity it was built with. It ignores
 * the dialog and the button index, so every button wired to it has the same effect.
 */
package app.migrate;

import android.content.DialogInterface;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final DeviceMigrateActivity activity;

    public CancelClickListener(DeviceMigrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DeviceMigrateActivity.Companion companion = DeviceMigrateActivity.Companion;
        DeviceMigrateActivity activity = this.activity;
        // A null activity fails here, before cancelTransfer is reached.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.cancelTransfer();
    }
}
