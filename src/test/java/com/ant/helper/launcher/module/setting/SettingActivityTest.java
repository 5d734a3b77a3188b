package com.ant.helper.launcher.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.profile.model.AppLauncher;

import com.ant.helper.launcher.DesktopTestSupport;
import com.ant.helper.launcher.Launcher;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 26: the system settings tile on the desktop opens the settings hub, whose cards show their
 * rows; a tap on each row opens the screen or dialog it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h6000dp")
public class SettingActivityTest {
    @Test
    public void desktopSettingsTileOpensSettingsAndEachRowItsTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName("com.android.settings", "com.android.settings.Settings");
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        info.nonLocalizedLabel = "系统设置";
        info.exported = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        new AppSettings(app).setLicenceShow(true);
        AppLauncher settingsApp = Executors.newSingleThreadExecutor().submit(() -> {
            AppLauncher item = (AppLauncher) AppContactRepository.getInstalledApps().get(0);
            item.setDesk(true);
            AppContactRepository.saveAppLauncher(item);
            return item;
        }).get();

        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        View tile = null;
        for (int i = 0; i < 50 && tile == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            tile = DesktopTestSupport.findText(launcher.getWindow().getDecorView(), "系统设置");
        }
        assertNotNull("settings tile on the desktop", tile);
        click(tile);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        Map<String, String> rows = new LinkedHashMap<>();
        rows.put("立即登录", "LoginDialog");
        rows.put("紧急联系人", "ContactManagerActivity");
        rows.put("设为默认桌面", "SettingDialog");
        rows.put("权限保活", "KeepAliveDialog");
        rows.put("底部快捷栏", "DesktopDockBarSettingActivity");
        rows.put("桌面自定义", "DesktopThemeActivity");
        rows.put("文字朗读", "TTSActivity");
        rows.put("整点报时", "ClockSpeakSettingActivity");
        rows.put("按钮样式", "LorbeDexDialog");
        rows.put("自动化任务", "AutoTaskActivity");
        rows.put("应用守护", "TelteBexDialog");
        rows.put("最大音量", "VolumeSettingDialog");
        rows.put("锁定屏幕亮度", "BrightnessSettingDialog");
        rows.put("设置密码锁", "LockSettingDialog");
        rows.put("短信指令", "SmsConfigActivity");
        rows.put("短信转发", "SmsForwardSettingPage");
        rows.put("紧急求助", "SosHelperSelectDialog");
        rows.put("换机迁移", "DeviceMigrateActivity");
        rows.put("意见反馈", "FeedbackActivity");
        rows.put("检查更新", "market://details?id=com.ant.helper.launcher");
        rows.put("给我们好评", "StarUsDialog");
        rows.put("您是从哪里知道我们的？", "QuestionUserFromDialog");
        rows.put("联系我们", "ContactUsDialog");
        rows.put("注销账号", "AlertDialog");
        rows.put("用户协议与隐私政策", "AgreementDialog");
        rows.put("始终全屏显示", "ValneVanConsentDialog");
        rows.put("退出应用", "AlertDialog");
        for (Map.Entry<String, String> row : rows.entrySet()) {
            View view = DesktopTestSupport.findText(settings.getWindow().getDecorView(), row.getKey());
            assertNotNull("row " + row.getKey(), view);
            click(view);
            assertEquals(row.getKey(), row.getValue(), opened(settings));
        }
    }

    /** What the last tap opened: a started activity (its class or data), else a shown dialog. */
    private static String opened(SettingActivity settings) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(settings).getNextStartedActivity();
        if (started != null) {
            if (started.getComponent() == null) {
                return started.getDataString();
            }
            // The screen opens too.
            Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return started.getComponent().getShortClassName().replaceAll(".*\\.", "");
        }
        List<Fragment> fragments = settings.getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            Fragment last = fragments.get(fragments.size() - 1);
            settings.getSupportFragmentManager().beginTransaction().remove(last).commitNow();
            return last.getClass().getSimpleName();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            return dialog.getClass().getSimpleName();
        }
        return "nothing";
    }

    /** Taps the row holding the given text: its switch if it has one, else the row itself. */
    private static void click(View view) {
        ViewGroup row = (ViewGroup) view.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CompoundButton) {
                row.getChildAt(i).performClick();
                return;
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
