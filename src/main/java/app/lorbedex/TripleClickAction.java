/*
 * Holds two shared no-argument actions, selected by mode and run through invoke.
 * openSettingsAction restarts the launcher activity through ActivityRestarter. ensureButtonAction
 * calls TopViewManager.ensureGlobalBtn unless the dismiss guard is set, and HomeKeyHandler posts
 * it 800 ms after the button's view detaches.
 */
package app.lorbedex;

import C7.k_2;

import app.binding.LauncherHolder;
import app.keepalive.ui.ActivityRestarter;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.setting.SettingActivity;

import java.text.SimpleDateFormat;

import o7.o_2;

public final class TripleClickAction extends k_2 implements B7.a_2 {
    /**
     * Shared instances: callers pass these rather than building new ones, and each one's mode is
     * fixed when it is created.
     */
    public static final TripleClickAction openSettingsAction = new TripleClickAction(0);
    public static final TripleClickAction ensureButtonAction = new TripleClickAction(1);
    public final int mode;

    public TripleClickAction(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = o_2.a;
        runAction();
        return result;
    }

    public final void runAction() {
        switch (this.mode) {
            case 0:
                SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                LauncherHolder launcherHolder = Launcher.launcherHolder;
                // The launcher is fetched from LauncherHolder when the action runs, not when the
                // instance is created.
                ActivityRestarter.restartActivity(LauncherHolder.getLauncher(), false, 6);
                return;
            default:
                TopViewManager manager = TopViewManager.INSTANCE;
                // The guard is checked again here because it can be set between the detach and
                // this delayed run.
                if (!manager.isGlobalBtnDismissGuarded()) {
                    manager.ensureGlobalBtn(false);
                    return;
                }
                return;
        }
    }
}
