package com.ant.helper.launcher.module.minimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.A0_2;

import app.data.AppContactRepository;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.DesktopTestSupport;
import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 16: the pager's minimal page dials what its keys entered, and a slot given a contact in the
 * contact manager calls that contact.
 */
@RunWith(RobolectricTestRunner.class)
public class MinimalPageTest {
    @Test
    public void minimalPageDialsAndFillsItsSlots() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        UserProfile daughter = new UserProfile();
        daughter.realName = "女儿";
        daughter.phoneNumber = "13800000000";
        daughter.callConfig = "phone";
        long id = DesktopTestSupport.offMainThread(() -> {
            AppContactRepository.saveContact(daughter);
            return ((UserProfile) A0_2.U(app).getAll().get(0)).id;
        });

        // The settings' "minimal page" switch puts it in the pager.
        AppContactRepository.getSettings().prefs.edit().putBoolean("simpfy_page", true).commit();
        Launcher launcher = DesktopTestSupport.startLauncher("添加应用").get();
        View page = launcher.findViewById(R.id.minimal_page);
        ShadowActivity activity = shadowOf(launcher);
        ViewGroup slots = page.findViewById(R.id.ll_shortcuts);
        assertEquals(6, slots.getChildCount());

        for (String key : new String[]{"1", "0", "0", "8", "6"}) {
            DesktopTestSupport.tile(page, key).performClick();
        }
        page.findViewById(R.id.btn_start_call).performClick();
        Intent call = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());

        // Slot 1: long-press, "选择联系人", the manager returns the pick under request code 1002.
        slots.getChildAt(0).performLongClick();
        DesktopTestSupport.tile(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择联系人").performClick();
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(1002, pick.requestCode);
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("extra_selected_contact_ids", new long[]{id}));
        DesktopTestSupport.waitFor(() -> DesktopTestSupport.findText(slots, "女儿") != null);
        DesktopTestSupport.tile(slots, "女儿").performClick();
        DesktopTestSupport.waitFor(() -> {
            Intent next = activity.peekNextStartedActivity();
            return next != null && "tel:13800000000".equals(next.getDataString());
        });
    }
}
