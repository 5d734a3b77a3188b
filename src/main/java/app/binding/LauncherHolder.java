/*
 * Gives static access to the running Launcher stored in Launcher.instance, and to desktop helpers
 * built on it. getLauncher throws when no launcher was set, so setLauncher must run first.
 * refreshDesktop rebuilds the workspace's app list once when the should_refresh_desktop flag is
 * set, then clears the flag, and always scrolls to the home page.
 */
package app.binding;

import app.data.AppContactRepository;

import runtime.Intrinsics;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.apps.widget.WorkSpace;
import com.ant.helper.launcher.module.desktop.AppViewModel;

public final class LauncherHolder {
    /** The launcher's drag-mode bar; refresh() applies the drag-mode setting to it. */
    public final ModuleMenu moduleMenu = new ModuleMenu();

    public static final class ModuleMenu {
        public void refresh() {
            // Reaches the workspace through getLauncher, so it fails if no launcher is set.
            getLauncher().getBinding().workSpace.refreshVisibility();
        }
    }

    public final void setLauncher(Launcher launcher) {
        Intrinsics.checkNotNullParameter(launcher, "<set-?>");
        Launcher.instance = launcher;
    }

    public static Launcher getLauncher() {
        Launcher launcher = Launcher.instance;
        if (launcher != null) {
            return launcher;
        }
        Intrinsics.throwUninitializedProperty("launcher");
        throw null;
    }

    public static void refreshDesktop() {
        if (AppContactRepository.getSettings().prefs.getBoolean("should_refresh_desktop", false)) {
            WorkSpace workSpace = getLauncher().getBinding().workSpace;
            if (AppContactRepository.getSettings().prefs.getBoolean("should_refresh_desktop", false)) {
                workSpace.rebuildAppList(true);
                // Clearing the flag after the rebuild means later calls skip the rebuild until the
                // flag is set again.
                AppContactRepository.getSettings().setShouldRefreshDesktop(false);
            }
        }
        getLauncher().getBinding().workSpace.scrollToHome();
    }

    public static AppViewModel getViewModel() {
        return getLauncher().getAppViewModel();
    }
}
