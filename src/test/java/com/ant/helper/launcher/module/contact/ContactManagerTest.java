package com.ant.helper.launcher.module.contact;

import static com.ant.helper.launcher.DesktopTestSupport.findText;
import static com.ant.helper.launcher.DesktopTestSupport.tile;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static com.ant.helper.launcher.module.home.HomeTestSupport.contact;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static com.ant.helper.launcher.module.home.HomeTestSupport.rowIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.customization.SettingAction;

import com.ant.helper.launcher.DesktopTestSupport;
import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.home.HomeTestSupport;
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.ant.helper.launcher.module.setting.SettingActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 14: the contact manager from the settings hub lists the contacts, hides one from home, edits
 * and deletes with the row's own buttons, re-sorts by the drag handle and offers "从子女端同步";
 * opened from the desk's add tile it shows the contacts to pick, and the pick comes back to the
 * Launcher as a desk tile.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactManagerTest {
    @Test
    public void managerEditsAndReturnsPicks() throws Exception {
        HomeTestSupport.save(contact("张三", "10086", "phone&", 0), contact("李四", "95588", "phone&", 1),
                contact("王五", "10010", "phone&", 2));
        ActivityController<Launcher> controller = DesktopTestSupport.startLauncher("添加应用");
        Launcher launcher = controller.get();
        View homePage = launcher.findViewById(R.id.home_page);
        waitFor(() -> rowIn(homePage, "张三") != null);
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new SettingAction(hub, 5).invoke();
        ContactManagerActivity manager = Robolectric.buildActivity(ContactManagerActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        View list = manager.getBinding().recyclerView;
        waitFor(() -> rowIn(list, "王五") != null);

        Menu menu = manager.getBinding().toolbar.getMenu();
        assertEquals("从子女端同步", menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertEquals(DeviceMigrateActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());

        rowIn(list, "张三").findViewById(R.id.smile).performClick();
        waitFor(() -> manager.getString(R.string.home_contact_hidden).equals(ShadowToast.getTextOfLatestToast()));

        rowIn(list, "李四").findViewById(R.id.iv_edit).performClick();
        ((EditText) latestDialog().findViewById(R.id.et_real_name)).setText("李老四");
        latestDialog().findViewById(R.id.btn_save).performClick();
        waitFor(() -> rowIn(list, "李老四") != null);

        rowIn(list, "王五").findViewById(R.id.iv_remove).performClick();
        Screens.click(latestDialog(), "确定");
        waitFor(() -> rowIn(list, "王五") == null);

        // Re-sort: 李老四's drag handle (iv_hide) dragged above 张三's row.
        View handle = rowIn(list, "李老四").findViewById(R.id.iv_hide);
        int from = rowIn(list, "李老四").getTop() + handle.getTop() + handle.getHeight() / 2;
        touch(list, MotionEvent.ACTION_DOWN, handle, from);
        // The first move makes the drag helper take the gesture, the second one moves the row.
        touch(list, MotionEvent.ACTION_MOVE, handle, from);
        // The row's top ends 4 px above 张三's (further up the list would scroll).
        int to = from - rowIn(list, "李老四").getTop() + rowIn(list, "张三").getTop() - 4;
        touch(list, MotionEvent.ACTION_MOVE, handle, to);
        touch(list, MotionEvent.ACTION_UP, handle, to);
        waitFor(() -> manager.getString(R.string.onchange_ok).equals(ShadowToast.getTextOfLatestToast()));

        // From the desk: the add tile's sheet → 添加联系人 opens the manager to pick (request 1001).
        View root = launcher.getWindow().getDecorView();
        tile(root, "添加应用").performClick();
        latestDialog().findViewById(R.id.ll_right).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        ContactManagerActivity picker = Robolectric.buildActivity(ContactManagerActivity.class, pick.intent).setup().get();
        View rows = picker.getBinding().recyclerView;
        waitFor(() -> rowIn(rows, "李老四") != null);
        assertEquals("re-sorted", Arrays.asList("李老四", "张三"), Screens.texts(rows));
        tile(rows, "李老四").performClick();
        picker.getBinding().secondaryButton.performClick();
        assertTrue(picker.isFinishing());
        shadowOf(launcher).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        waitFor(() -> findText(root, "李老四") != null);

        // Back on the Launcher the home page follows the manager: 张三 hidden, 李四 renamed.
        controller.pause().resume();
        waitFor(() -> rowIn(homePage, "张三") == null && rowIn(homePage, "李老四") != null);
    }

    /** A touch on the list at the handle's column and the given height. */
    private static void touch(View list, int action, View handle, int y) {
        int[] listAt = new int[2];
        int[] handleAt = new int[2];
        list.getLocationOnScreen(listAt);
        handle.getLocationOnScreen(handleAt);
        float x = handleAt[0] - listAt[0] + handle.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
