package app.launcher.callbacks;

import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity;

import app.profile.model.AppLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Dock bar action callback (action code, app) of the dock settings screen: hands each action on
 * to {@link DesktopDockBarSettingActivity#onDockBarAction}. The kind is the id the caller gives.
 */
public final class DockBarActionCallback extends Lambda<Unit> implements Function2<Integer, AppLauncher, Unit> {
    public final int kind;
    public final DesktopDockBarSettingActivity activity;

    public DockBarActionCallback(int kind, DesktopDockBarSettingActivity activity) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer action, AppLauncher app) {
        DesktopDockBarSettingActivity.onDockBarAction(this.activity, action, app);
        return Unit.INSTANCE;
    }
}
