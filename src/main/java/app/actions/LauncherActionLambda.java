package app.actions;

import android.content.Context;

import actions.DockAppAction;
import app.profile.model.AppLauncher;
import com.ant.helper.launcher.module.apps.widget.DockBar;

/**
 * Press on an app of the dock bar (kind 7), called with the app, the pressed view and whether it
 * was a long press: hands the app to the dock bar's action callback, as action 3 (open it) for a
 * short press and action 4 (its menu sheet) for a long press; the Launcher handles both codes.
 */
public final class LauncherActionLambda implements DockAppAction {
    /** Dock bar action codes the Launcher handles: open the app, show its menu sheet. */
    private static final int ACTION_OPEN = 3;
    private static final int ACTION_MENU = 4;

    public final DockBar bar;
    public final int kind;
    public final Context context;

    public LauncherActionLambda(DockBar bar, int kind, Context context) {
        this.bar = bar;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object z(Object app, Object view, Object longPress) {
        int action = Boolean.TRUE.equals(longPress) ? ACTION_MENU : ACTION_OPEN;
        bar.onActionCallback.invoke(action, (AppLauncher) app);
        return kotlin.Unit.INSTANCE;
    }
}
