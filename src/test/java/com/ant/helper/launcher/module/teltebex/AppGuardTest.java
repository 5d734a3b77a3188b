package com.ant.helper.launcher.module.teltebex;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import app.profile.model.AppLauncher;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 29: the hub's "应用守护" row opens the guard list; with the guard on and an app's switch on,
 * the app's tile on the desk shows the block notice instead of starting the app, while an
 * unguarded app still starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppGuardTest {
    @Test
    public void guardedAppTileShowsTheBlockNotice() {
        install("com.example.clock", "Clock");
        install("com.example.notes", "Notes");
        putInstalledAppsOnDesk();
        ActivityController<Launcher> controller = startLauncher("Clock");
        Launcher launcher = controller.get();
        controller.pause();
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();

        new SettingMenuAction(hub, 27).invoke();
        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(TelteBexDialog.class.getName(), started.getComponent().getClassName());
        TelteBexDialog guard = Robolectric.buildActivity(TelteBexDialog.class, started).setup().get();
        View list = guard.getBinding().recyclerView;
        waitFor(() -> findText(list, "Clock") != null);
        guard.getBinding().toggle.setChecked(true);
        switchIn((ViewGroup) list, "Clock").setChecked(true);
        waitFor(() -> offMainThread(() -> anyBlocked(AppContactRepository.getDesktopApps())));

        controller.resume();
        waitFor(() -> anyBlocked(launcher.getAppViewModel().desktopAppState.getValue()));
        View desk = launcher.getWindow().getDecorView();
        tile(desk, "Clock").performClick();
        Intent notice = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TelteBexActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("com.example.clock", notice.getStringExtra("packageName"));
        tile(desk, "Notes").performClick();
        assertEquals("com.example.notes", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    private static boolean anyBlocked(Iterable<?> apps) {
        for (Object app : apps) {
            if (((AppLauncher) app).block) return true;
        }
        return false;
    }

    /** The switch in the list row that shows title. */
    private static CompoundButton switchIn(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (findText(row, title) != null) {
                return first(row, CompoundButton.class);
            }
        }
        throw new AssertionError("no row " + title);
    }
}
