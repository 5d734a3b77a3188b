/*
 * Applies a result to the launcher as a one-argument function whose action code sets the expected
 * argument type. Code 0 takes a count of added contacts and shows it in a toast. Codes 1, 2, 4 and
 * 5 take an app list for the dock bar or workspace. Code 6 takes a contact for a throttled report,
 * a toast and speech. Any other code takes an app entry and either resumes the launcher or
 * re-caches its config.
 */
package app.binding;

import app.common.dialogs.SystemUtils;
import app.common.LogUtilsKt;
import app.common.MainThreadLauncher;
import app.desktop.task.SosReportTask;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;

import androidx.lifecycle.V_2;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.apps.widget.DockBar;
import com.ant.helper.launcher.module.apps.widget.WorkSpace;
import com.ant.helper.launcher.module.desktop.AppViewModel;

import java.util.List;

import runtime.Intrinsics;

import kotlin.jvm.functions.Function1;
import lambda.Lambda;
import kotlin.Unit;

public final class ListAction extends Lambda implements Function1 {
    public final Launcher launcher;
    public final int actionId;

    public ListAction(Launcher launcher2, int actionId) {
        super(1);
        this.actionId = actionId;
        this.launcher = launcher2;
    }
    /**
     * Code 2 replaces the workspace apps, while codes 1, 4, 5 and any other code put the list into
     * the dock bar. Codes 1 and 2 reject a null list through checkNotNull; the others reject it
     * through checkNotNullParameter.
     */
    public final void updateList(List list) {
        Launcher l = launcher;
        switch (actionId) {
            case 1:
                LauncherHolder lauHol = Launcher.launcherHolder;
                WorkSpace workSpace = l.getBinding().workSpace;
                Intrinsics.checkNotNull(list);
                ((DockBar) workSpace.binding.dockBar).setAppItems(list);
                return;

            case 2:
                LauncherHolder lauHol2 = Launcher.launcherHolder;
                WorkSpace workSpace2 = l.getBinding().workSpace;
                Intrinsics.checkNotNull(list);
                workSpace2.setApps(list);
                return;

            case 4:
                Intrinsics.checkNotNullParameter(list, "it");
                LauncherHolder lauHol4 = Launcher.launcherHolder;
                WorkSpace workSpace4 = l.getBinding().workSpace;
                ((DockBar) workSpace4.binding.dockBar).setAppItems(list);
                return;

            default:
                Intrinsics.checkNotNullParameter(list, "it");
                LauncherHolder lauHol5 = Launcher.launcherHolder;
                WorkSpace workSpace5 = l.getBinding().workSpace;
                ((DockBar) workSpace5.binding.dockBar).setAppItems(list);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Launcher l = launcher;
        switch (actionId) {
            case 0:
                int count = ((Number) obj).intValue();
                if (count > 0) {
                    // A positive count shows a toast with the number inserted; for example, 3
                    // reports three contacts added to the desktop. A zero or negative count shows
                    // a fixed resource message.
                    SystemUtils.showToast(l, "已添加 " + count + " 个联系人到桌面");
                } else {
                    SystemUtils.showToastResource(2131951867, l);
                }
                return unit;

            case 1:
            case 2:
            case 4:
            case 5:
                updateList((List) obj);
                return unit;

            case 3:
                // The argument must be an AppLauncher; code 3 then calls the launcher's onResume.
                AppLauncher appLauncher = (AppLauncher) obj;
                switch (this.actionId) {
                    case 3:
                        l.onResume();
                        return unit;
                    default:
                        LauncherHolder lauHol = Launcher.launcherHolder;
                        l.cacheAppConfig();
                        return unit;
                }

            case 6:
                UserProfile profile = (UserProfile) obj;
                // A null contact skips the report, the toast and the speech.
                if (profile != null) {
                    AppViewModel appViewModel = l.getAppViewModel();

                    long currentTime = System.currentTimeMillis();
                    long lastTime = appViewModel.lastNotifyTime;

                    // notify at most once a minute
                    if (currentTime - lastTime < 60*1000) {
                        LogUtilsKt.validateLogArgs("CallFailNotification", "距离上次通知小于1分钟 此次不通知");
                    } else {
                        // The time is stored before SosReportTask is launched, so a second call
                        // within a minute is skipped whatever that task's outcome.
                        appViewModel.lastNotifyTime = System.currentTimeMillis();

                        Intrinsics.launch(V_2.f(appViewModel), null, 0, new SosReportTask(appViewModel, profile, null), 3);
                    }
                    // The toast, and the spoken message 2000 ms later, run even when the report
                    // was throttled; DeferredAction code 0 speaks the text through TtsManager.
                    String toastMsg = l.getString(2131951790) + profile.realName;
                    SystemUtils.showToast(l, toastMsg);

                    MainThreadLauncher instance = MainThreadLauncher.instance;
                    DeferredAction deferredAction = new DeferredAction(toastMsg, 0);
                    instance.postDelayed2(2000L, deferredAction);
                }
                return unit;

            default:
                // Any code not listed above casts the argument to AppLauncher and re-caches the
                // launcher's app config.
                AppLauncher launcher = (AppLauncher) obj;
                switch (this.actionId) {
                    case 3:
                        l.onResume();
                        return unit;
                    default:
                        LauncherHolder lauHol = Launcher.launcherHolder;
                        l.cacheAppConfig();
                        return unit;
                }
        }
    }
}
