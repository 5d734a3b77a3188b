/*
 * Runs one of several launcher commands, chosen by an action code, as a zero-argument function.
 * invoke builds and returns an AppSettings for code 1, or a ThemeImageHolder around the desktop
 * wallpaper view for code 3. Every other code goes through runAction and returns Unit. runAction
 * opens system settings screens, reloads desktop or dock apps, starts theme settings, handles back
 * and exit, or launches the VIP state task.
 */
package app.binding;

import app.common.dialogs.SystemUtils;
import app.desktop.ThemeImageHolder;
import app.data.AppSettings;
import app.desktop.task.VipStateTask;

import runtime.Intrinsics;

import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.V_2;
import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.desktop.AppViewModel;
import com.ant.helper.launcher.module.setting.ThemeLauncherActivity;

import kotlin.jvm.functions.Function0;
import lambda.Lambda;
import base.Unit;

public final class LauncherAction extends Lambda implements Function0 {
    public final Launcher launcher;
    public final int actionId;

    public LauncherAction(Launcher launcher2, int actionId) {
        super(0);
        this.actionId = actionId;
        this.launcher = launcher2;
    }

    @Override
    public final Object invoke() {
        ImageView wallpaper;
        switch (actionId) {
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            // Because the codes are listed and default is included as well, any unlisted code,
            // such as 15, also goes to runAction.
            default:
                runAction();
                return Unit.INSTANCE;
            case 1:
                return new AppSettings(launcher);
            case 3:
                LauncherHolder lauHol = Launcher.launcherHolder;
                wallpaper = launcher.getBinding().ivDesktopWallpaper;
                Intrinsics.checkNotNullExpressionValue(wallpaper, "ivDesktopWallpaper");
                return new ThemeImageHolder(wallpaper);
        }
    }

    public final void runAction() {
        switch (actionId) {
            case 0:
                SystemUtils.showToastResource(2131952533, launcher);
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                launcher.startActivity(intent);
                break;
            case 2:
                Intent wifiIntent = new Intent("android.settings.WIFI_SETTINGS");
                launcher.startActivity(wifiIntent);
                break;
            case 4:
            case 12:
            case 14:
                // AppMenuAction passes codes 4, 12 and 14, and each of them only reloads the
                // desktop apps.
                launcher.getAppViewModel().getDeskApps();
                break;
            case 5:
                launcher.finish();
                // exit(0) ends the process after the activity is finished; the throw after it runs
                // only if exit returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 6:
                ThemeLauncherActivity.Companion.start(launcher, "apps");
                break;
            case 7:
                Launcher.superBackPressed(launcher);
                break;
            case 8:
                A0_2.T(launcher).setHuaweiForbiddenBackEvent(true);
                break;
            case 9:
                LauncherHolder lauHol = Launcher.launcherHolder;
                launcher.initialize(true);
                break;
            case 0xA:
                AppViewModel viewModel = launcher.getAppViewModel();
                Intrinsics.launch(V_2.f(viewModel), null, 0, new VipStateTask(viewModel, null), 3);
                break;
            case 0xB:
                // unregisterReceiver throws IllegalArgumentException if timeReceiver is not
                // registered, so code 11 must come after the registration and run at most once per
                // registration.
                launcher.unregisterReceiver(launcher.timeReceiver);
                break;
            case 0xD:
                // Code 13 reloads both the dock and the desktop apps, dock first.
                launcher.getAppViewModel().getDockBarApps();
                launcher.getAppViewModel().getDeskApps();
                break;
            default:
                // Codes 1 and 3, which invoke never routes here, and every unlisted code reload
                // only the dock bar apps.
                launcher.getAppViewModel().getDockBarApps();
                break;
        }
    }
}
