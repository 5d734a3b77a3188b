package app.customization;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.setting.SettingActivity;

import java.util.List;

import app.asset.PermissionChecker;
import app.data.AppContactRepository;
import app.data.AppSettings;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callbacks of the settings screen rows, by kind: 0 low-battery warning switch,
 * 1 click on an app row (argument: the app's name), 2 floating home button switch, 3 pin the
 * floating button switch, 4 single-alert-per-call switch, 5 block back gesture (Huawei) switch.
 * The switch kinds take the new checked state.
 */
public final class SettingSetupAction extends Lambda implements B7.c_2, Function1 {
    public final SettingActivity activity;
    public final int kind;

    public SettingSetupAction(SettingActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        AppSettings settings = AppContactRepository.getSettings();
        switch (kind) {
            case 0:
                settings.setLowPowerWarning((Boolean) arg);
                break;
            case 1:
                openApp((String) arg);
                break;
            case 2: {
                boolean checked = (Boolean) arg;
                // The floating button draws over other apps; without that permission it is asked
                // for and the switch goes back to off.
                if (checked && !PermissionChecker.hasOverlayPermission(activity)) {
                    settings.setShowHomeBtn(false);
                    PermissionChecker.requestOverlayPermission(activity);
                    activity.refreshSettings();
                    break;
                }
                settings.setShowHomeBtn(checked);
                if (checked) {
                    TopViewManager.INSTANCE.ensureGlobalBtn(false);
                } else {
                    TopViewManager.INSTANCE.dismissGlobalBtn();
                }
                break;
            }
            case 3:
                settings.setPinBackBtn((Boolean) arg);
                // A shown button is made again so it takes the new pinned state.
                if (settings.isShowHomeButton()) {
                    TopViewManager.INSTANCE.ensureGlobalBtn(true);
                }
                break;
            case 4:
                settings.setCallSingleAlert((Boolean) arg);
                break;
            default:
                settings.setHuaweiForbiddenBackEvent((Boolean) arg);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Starts the launchable app whose label is name; nothing happens when none has it. */
    private void openApp(String name) {
        PackageManager packageManager = activity.getPackageManager();
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = packageManager.queryIntentActivities(query, 0);
        for (ResolveInfo info : apps) {
            if (name.equals(String.valueOf(info.loadLabel(packageManager)))) {
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
