package com.ant.helper.launcher.module.ability.keep;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import app.data.AppContactRepository;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.auto.HowToOpenAutoPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 25: a WeChat call from a contact's desk tile without the accessibility service shows the
 * permission dialog; its keep-alive row opens the keep-alive dialog, whose rows open what they
 * name: accessibility settings, the device-admin request for the app's declared receiver, the
 * auto-permission guide (with its steps), and "关闭" closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    @Test
    public void keepAliveRowsOpenWhatTheyName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserProfile daughter = new UserProfile();
        daughter.setRealName("女儿");
        daughter.setCallConfig("weAudio");
        offMainThread(() -> {
            AppContactRepository.saveContact(daughter);
            AppLauncher tile = new AppLauncher();
            tile.setTitle("女儿");
            tile.setDataType(1);
            tile.setContactId(daughter.id);
            tile.setDesk(true);
            AppContactRepository.saveAppLauncher(tile);
            return null;
        });
        Launcher launcher = startLauncher("女儿").get();
        tile(launcher.getWindow().getDecorView(), "女儿").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        tile(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保活设置").performClick();
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设备管理器") != null);
        Dialog keepAlive = ShadowDialog.getLatestDialog();
        View rows = keepAlive.getWindow().getDecorView();

        ((CompoundButton) findText(rows, "无障碍服务")).setChecked(true);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(launcher).getNextStartedActivity().getAction());
        ((CompoundButton) findText(rows, "设备管理器")).setChecked(true);
        Intent admin = shadowOf(launcher).getNextStartedActivity();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, admin.getAction());
        ComponentName receiver = admin.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN);
        assertNotNull("declared in the manifest", app.getPackageManager().getReceiverInfo(receiver, 0));

        findText(rows, "如何开启自动权限").performClick();
        Intent guide = shadowOf(launcher).getNextStartedActivity();
        HowToOpenAutoPermissionActivity page = Robolectric.buildActivity(HowToOpenAutoPermissionActivity.class, guide).setup().get();
        assertNotNull(findText(page.getWindow().getDecorView(), app.getString(R.string.auto_permission_guide_others)));

        tile(rows, "关闭").performClick();
        waitFor(() -> !keepAlive.isShowing());
    }
}
