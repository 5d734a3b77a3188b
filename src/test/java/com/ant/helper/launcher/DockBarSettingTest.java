package com.ant.helper.launcher;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.customization.SettingMenuAction;
import app.data.AppContactRepository;

import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity;
import com.ant.helper.launcher.module.setting.SettingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 3: a long-press on the empty dock offers to add an app, and the picked app shows on the dock
 * and starts from it; the hub's dock row opens the dock settings, where 5 slots are chosen and an
 * app is docked, and the running Launcher's dock shows it when the Launcher comes back.
 */
@RunWith(RobolectricTestRunner.class)
// A phone's height: the settings page's app list (64 dp rows) then shows Clock and Notes.
@Config(qualifiers = "w360dp-h760dp")
public class DockBarSettingTest {
    @Test
    public void appsDockedFromTheDockAndItsSettingsShowOnTheRunningDock() {
        install("com.example.clock", "Clock");
        install("com.example.notes", "Notes");
        putInstalledAppsOnDesk();
        ActivityController<Launcher> launcher = startLauncher("Notes");
        ViewGroup dock = launcher.get().getBinding().workSpace.binding.dockBar;
        assertEquals(0, dockIcons(dock).size());

        View card = dock.findViewById(R.id.card_view);
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "添加应用到底栏").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_apps) != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> findText(picker, "Clock") != null);
        tile(picker, "Clock").performClick();
        waitFor(() -> dockIcons(dock).size() == 1);
        ShadowDialog.getLatestDialog().dismiss();
        dockIcons(dock).get(0).performClick();
        assertEquals("com.example.clock", shadowOf(launcher.get()).getNextStartedActivity().getComponent().getPackageName());

        launcher.pause();
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The hub's "底部快捷栏" row runs this action (SettingActivityTest taps the row itself).
        new SettingMenuAction(hub, 23).invoke();
        Intent started = shadowOf(hub).getNextStartedActivity();
        ActivityController<DesktopDockBarSettingActivity> setting =
                Robolectric.buildActivity(DesktopDockBarSettingActivity.class, started).setup();
        View page = setting.get().getWindow().getDecorView();
        waitFor(() -> findText(page, "Notes") != null);
        assertNotNull(findText(page, "底部快捷栏"));
        tile(page, "5个应用").performClick();
        // The next tap is ignored until the slot change has finished (dockChangePending).
        waitFor(() -> AppContactRepository.getSettings().getDockBarVisibleSlots() == 5 && !setting.get().dockChangePending);
        tile(page, "Notes").performClick();
        // The page's dock is in edit mode: Clock, Notes and the add slot.
        waitFor(() -> dockIcons(setting.get().getBinding().dockBar).size() == 3);
        setting.pause().stop().destroy();

        launcher.resume();
        waitFor(() -> dockIcons(dock).size() == 2);
    }

    private static List<View> dockIcons(View view) {
        List<View> out = new ArrayList<>();
        if (view.getId() == R.id.ivDockBarApp) {
            out.add((View) view.getParent());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(dockIcons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
