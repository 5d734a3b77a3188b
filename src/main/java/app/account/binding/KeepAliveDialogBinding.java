package app.account.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ant.helper.launcher.R;
import y2.a_2;

/**
 * The keep-alive dialog's views: switches for accessibility, battery optimisation, device admin and auto start, their help links, device hints and the settings and close buttons.
 */
public final class KeepAliveDialogBinding implements a_2 {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAccessibility;

    @NonNull
    public final Switch switchAccessibility;

    @NonNull
    public final TextView tvAccessibilityRepairStatus;

    @NonNull
    public final TextView tvBatteryOptimize;

    @NonNull
    public final Switch switchBatteryOptimize;

    @NonNull
    public final Switch switchDeviceAdmin;

    @NonNull
    public final Switch switchAutoStart;

    @NonNull
    public final TextView tvVivoDevice;

    @NonNull
    public final TextView tvHuaweiAndHonorDevice;

    @NonNull
    public final TextView tvLockAppDoc;

    @NonNull
    public final Button btnSettings;

    @NonNull
    public final Button btnClose;

    private KeepAliveDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAccessibility, @NonNull Switch switchAccessibility, @NonNull TextView tvAccessibilityRepairStatus, @NonNull TextView tvBatteryOptimize, @NonNull Switch switchBatteryOptimize, @NonNull Switch switchDeviceAdmin, @NonNull Switch switchAutoStart, @NonNull TextView tvVivoDevice, @NonNull TextView tvHuaweiAndHonorDevice, @NonNull TextView tvLockAppDoc, @NonNull Button btnSettings, @NonNull Button btnClose) {
        this.rootView = rootView;
        this.llAccessibility = llAccessibility;
        this.switchAccessibility = switchAccessibility;
        this.tvAccessibilityRepairStatus = tvAccessibilityRepairStatus;
        this.tvBatteryOptimize = tvBatteryOptimize;
        this.switchBatteryOptimize = switchBatteryOptimize;
        this.switchDeviceAdmin = switchDeviceAdmin;
        this.switchAutoStart = switchAutoStart;
        this.tvVivoDevice = tvVivoDevice;
        this.tvHuaweiAndHonorDevice = tvHuaweiAndHonorDevice;
        this.tvLockAppDoc = tvLockAppDoc;
        this.btnSettings = btnSettings;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views in code (the layout is not among the resources). */
    @NonNull
    public static KeepAliveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        Context c = inflater.getContext();
        LinearLayout root = FormViews.column(c);
        Switch switchAccessibility = new Switch(c);
        switchAccessibility.setText(R.string.keep_alive_accessibility);
        TextView tvAccessibilityRepairStatus = FormViews.text(c, c.getString(R.string.keep_alive_accessibility_repair_status_fix), false);
        LinearLayout llAccessibility = FormViews.row(c, switchAccessibility, tvAccessibilityRepairStatus);
        TextView tvBatteryOptimize = FormViews.text(c, c.getString(R.string.keep_alive_advanced_repair), false);
        Switch switchBatteryOptimize = new Switch(c);
        switchBatteryOptimize.setText(R.string.keep_alive_battery_optimize);
        Switch switchDeviceAdmin = new Switch(c);
        switchDeviceAdmin.setText(R.string.keep_alive_device_admin);
        Switch switchAutoStart = new Switch(c);
        switchAutoStart.setText(R.string.keep_alive_auto_start);
        TextView tvVivoDevice = FormViews.text(c, c.getString(R.string.keep_alive_vivo_device), false);
        TextView tvHuaweiAndHonorDevice = FormViews.text(c, c.getString(R.string.keep_alive_huawei_honor_device), false);
        TextView tvLockAppDoc = FormViews.text(c, c.getString(R.string.keep_alive_auto_permission_help), false);
        Button btnSettings = FormViews.button(c, c.getString(R.string.keep_alive_lock_app_settings));
        Button btnClose = FormViews.button(c, c.getString(R.string.keep_alive_lock_app_doc));
        FormViews.add(root, llAccessibility, FormViews.row(c, switchBatteryOptimize, tvBatteryOptimize),
                switchDeviceAdmin, switchAutoStart, tvVivoDevice, tvHuaweiAndHonorDevice, tvLockAppDoc,
                FormViews.row(c, btnSettings, btnClose));
        return new KeepAliveDialogBinding(root, llAccessibility, switchAccessibility, tvAccessibilityRepairStatus, tvBatteryOptimize, switchBatteryOptimize, switchDeviceAdmin, switchAutoStart, tvVivoDevice, tvHuaweiAndHonorDevice, tvLockAppDoc, btnSettings, btnClose);
    }
}
