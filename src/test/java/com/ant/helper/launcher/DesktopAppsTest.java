package com.ant.helper.launcher;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 2: from the desk's own tiles, a tap starts the app; the add tile's picker puts an app on the
 * running desk; the app menu (long-press) removes, uninstalls, turns on dragging and pins; a
 * dragged app keeps its place when the Launcher is created again in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public class DesktopAppsTest {
    @Test
    public void tilesLaunchAndTheAppMenuActs() {
        install("com.example.clock", "Clock");
        install("com.example.notes", "Notes");
        install("com.example.maps", "Maps");
        putInstalledAppsOnDesk();
        install("com.example.radio", "Radio");
        ActivityController<Launcher> controller = startLauncher("Maps");
        Launcher launcher = controller.get();
        View root = launcher.getWindow().getDecorView();

        tile(root, "Clock").performClick();
        assertEquals("com.example.clock", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        tile(root, "添加应用").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(findText(sheet.findViewById(R.id.ll_left), "添加应用"));
        sheet.findViewById(R.id.ll_left).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> findText(picker, "Radio") != null && findText(picker, "本地相册") != null);
        tile(picker, "Radio").performClick();
        waitFor(() -> findText(root, "Radio") != null);
        ShadowDialog.getLatestDialog().dismiss();

        findText(openMenu(root, "Maps"), "移除").performClick();
        waitFor(() -> findText(root, "Maps") == null);

        findText(openMenu(root, "Notes"), "卸载").performClick();
        Intent delete = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("com.example.notes", delete.getData().getSchemeSpecificPart());
        uninstall("com.example.notes");
        shadowOf(launcher).receiveResult(delete, Activity.RESULT_OK, null);
        waitFor(() -> findText(root, "Notes") == null);
        assertEquals(Arrays.asList("Radio", "Clock", "添加应用"), deskTexts(root));

        // Drag Clock onto Radio's place.
        findText(openMenu(root, "Clock"), "允许拖动").performClick();
        tile(root, "Clock").performLongClick();
        WorkSpace workSpace = launcher.getBinding().workSpace;
        assertNotNull(workSpace.getDragSession());
        int[] at = new int[2];
        tile(root, "Radio").getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        workSpace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, at[0] + 2, at[1] + 2, 0));
        workSpace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
        findText(root, "完成").performClick();
        waitFor(() -> deskTexts(root).equals(Arrays.asList("Clock", "Radio", "添加应用")));

        controller.pause().stop().destroy();
        View again = startLauncher("Clock").get().getWindow().getDecorView();
        waitFor(() -> deskTexts(again).equals(Arrays.asList("Clock", "Radio", "添加应用")));

        findText(openMenu(again, "Radio"), "置顶").performClick();
        waitFor(() -> deskTexts(again).equals(Arrays.asList("Radio", "Clock", "添加应用")));
    }

    private static View openMenu(View root, String app) {
        Dialog before = ShadowDialog.getLatestDialog();
        tile(root, app).performLongClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
