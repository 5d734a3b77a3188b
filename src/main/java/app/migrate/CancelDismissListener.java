/*
 * Dialog cancel listener that calls cancelTransfer on the stored activity when the dialog is
 * cancelled rather than dismissed through a button. It takes the same action that
 * CancelClickListener takes for a click.
 */
package app.migrate;

import android.content.DialogInterface;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CancelDismissListener implements DialogInterface.OnCancelListener {

    public final DeviceMigrateActivity activity;

    public CancelDismissListener(DeviceMigrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DeviceMigrateActivity.Companion companion = DeviceMigrateActivity.Companion;
        DeviceMigrateActivity activity = this.activity;
        // A null activity fails here, so cancelTransfer only runs on a real instance.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.cancelTransfer();
    }
}
