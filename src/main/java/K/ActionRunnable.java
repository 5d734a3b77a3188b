package K;

import app.common.dialogs.SystemUtils;
import app.device.DeviceHelper;
import app.migrate.Endpoint;

import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;

/**
 * A result of the migration screen's QR scan, run on the UI thread. Kind 23: arg is the decoded
 * text. A migration code ("hmg://host:port/hash") stops the scan and starts the transfer from that phone; any other
 * text shows a toast and the scan goes on. The target/kind/arg fields are app.runnable.ActionRunnable's.
 */
public final class ActionRunnable extends app.runnable.ActionRunnable {
    public ActionRunnable(Object target, int kind, Object arg) {
        super(target, kind, arg);
    }

    @Override
    public void run() {
        DeviceMigrateActivity activity = (DeviceMigrateActivity) target;
        if (activity.isFinishing()) {
            return;
        }
        Endpoint endpoint = DeviceHelper.parseEndpoint((String) arg);
        if (endpoint == null) {
            SystemUtils.showToast(activity, "二维码无效，请扫描旧手机上的换机二维码");
            // The analyzer only decodes while this flag is set, so setting it again resumes the scan.
            activity.cancelled.set(true);
            return;
        }
        activity.stopScanning();
        activity.startMigration(endpoint);
    }
}
