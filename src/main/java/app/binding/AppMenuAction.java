/*
 * Handles an app's launcher menu as a one-argument function whose behavior is fixed by the
 * constructor that built it. Mode 0 takes a menu item id and either toggles app dragging, runs a
 * background or foreground task for the app, or opens the system uninstall screen. Mode 1 takes a
 * color string, stores it on the app and launches UpdateAppTask. Tasks are launched for the
 * AppViewModel with a LauncherAction whose runAction reloads the desktop apps.
 */
package app.binding;

import app.common.dialogs.SystemUtils;
import app.desktop.task.BackgroundActionTask;
import app.desktop.task.ForegroundActionTask;
import task.UpdateAppTask;
import app.profile.model.AppLauncher;

import runtime.Intrinsics;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.V_2;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.apps.widget.WorkSpace;
import com.ant.helper.launcher.module.desktop.AppViewModel;

import kotlin.jvm.functions.Function1;
import lambda.Lambda;
import kotlin.Unit;

public final class AppMenuAction extends Lambda implements Function1 {
    public final Launcher launcher;
    public final AppLauncher appItem;
    public final int mode;

    /**
     * Putting the launcher first selects mode 0, the menu handler; the reversed argument order in
     * the next constructor selects mode 1, the color handler.
     */
    public AppMenuAction(Launcher launcher, AppLauncher appItem) {
        super(1);
        this.mode = 0;
        this.launcher = launcher;
        this.appItem = appItem;
    }

    public AppMenuAction(AppLauncher appItem, Launcher launcher) {
        super(1);
        this.mode = 1;
        this.appItem = appItem;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Launcher l = launcher;
        AppLauncher appItem = this.appItem;

        switch (mode) {
            case 0:
                // A non-Number argument throws ClassCastException here, and an id that matches
                // none of the four branches does nothing and returns Unit.
                int menuId = ((Number) value).intValue();

                if (menuId == 2131296975) {
                    LauncherHolder launcherHolder = Launcher.launcherHolder;
                    // The preference is read before the toggle and only chooses which toast to
                    // show; the drag state itself flips from the workspace's current value.
                    boolean b = l.getAppConfig().prefs.getBoolean("disable_app_drag", true);
                    WorkSpace workSpace = l.getBinding().workSpace;
                    workSpace.setAppDragModeEnabled(!workSpace.isAppDragEnabled());
                    SystemUtils.showToastResource(b ? 2131952059 : 2131952057, l);
                } else if (menuId == 2131296981) {
                    LauncherHolder lauHol = Launcher.launcherHolder;
                    AppViewModel viewModel = l.getAppViewModel();
                    // Code 12 gives a LauncherAction whose runAction reloads the desktop apps;
                    // code 14 below does the same.
                    LauncherAction action = new LauncherAction(l, 12);
                    Intrinsics.checkNotNullParameter(appItem, "app");
                    Intrinsics.launch(
                            V_2.f(viewModel),
                            null,
                            0,
                            new BackgroundActionTask(action, appItem, null),
                            3
                    );
                } else if (menuId == 2131296982) {
                    LauncherHolder lauHol = Launcher.launcherHolder;
                    AppViewModel viewModel = l.getAppViewModel();
                    LauncherAction action = new LauncherAction(l, 14);
                    Intrinsics.checkNotNullParameter(appItem, "app");
                    Intrinsics.launch(
                            V_2.f(viewModel),
                            null,
                            0,
                            new ForegroundActionTask(action, appItem, null),
                            3
                    );
                } else if (menuId == 2131296990) {
                    LauncherHolder lauHol = Launcher.launcherHolder;
                    String packageName = appItem.packageName;
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    // The package: URI built from the app's package name tells the system which
                    // app to uninstall, and request code 50 comes back to the launcher's
                    // onActivityResult.
                    Intent intent = new Intent("android.intent.action.DELETE");
                    intent.setData(Uri.fromParts("package", packageName, null));
                    l.startActivityForResult(intent, 50);
                }

                return unit;
            default:
                // In mode 1 the argument must be a String. The color is set on the app item in
                // memory before the update task is launched with a LauncherAction of code 4, which
                // also reloads the desktop apps.
                String color = (String) value;
                Intrinsics.checkNotNullParameter(color, "color");
                appItem.setBackgroundColor(color);
                LauncherHolder lauHol = Launcher.launcherHolder;
                AppViewModel viewModel = l.getAppViewModel();
                LauncherAction action = new LauncherAction(l, 4);
                Intrinsics.launch(
                        V_2.f(viewModel),
                        null,
                        0,
                        new UpdateAppTask(action, appItem, null),
                        3
                );
        }
        return unit;
    }
}
