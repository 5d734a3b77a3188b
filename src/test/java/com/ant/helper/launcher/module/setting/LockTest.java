package com.ant.helper.launcher.module.setting;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.customization.SettingMenuAction;
import app.customization.SettingToggleAction;
import app.data.AppContactRepository;
import app.setting.lock.LockSettingDialog;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.widget.lock.LockView;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 27: the hub's password row sets a PIN on the lock screen's key pad (a mismatched repeat is
 * asked again); with the lock on, the settings open only after the right PIN (a wrong one is
 * refused); the lock-desktop switch, once its consent is confirmed, makes the desk refuse the app
 * menu (a long-press opens the app).
 */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    @Test
    public void pinIsSetCheckedAndTheLockedDeskRefusesItsMenu() {
        install("com.example.clock", "Clock");
        putInstalledAppsOnDesk();
        Launcher launcher = startLauncher("Clock").get();
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();

        new SettingMenuAction(hub, 12).invoke();
        LockSettingDialog dialog = (LockSettingDialog) ShadowDialog.getLatestDialog();
        dialog.getBinding().contentLayout.performClick();
        LockActivity setPin = startLock(shadowOf(hub).getNextStartedActivity());
        assertEquals("请设置密码", setPin.getBinding().titleText.getText().toString());
        type(setPin, "123456");
        assertEquals("请再输入一次", setPin.getBinding().titleText.getText().toString());
        // A mismatch empties the pad, so the next six digits are taken.
        type(setPin, "123457");
        assertEquals(setPin.getString(R.string.password_mismatch), ShadowToast.getTextOfLatestToast());
        type(setPin, "123456");
        assertEquals("123456", AppContactRepository.getSettings().getSettingPassword());
        assertTrue(setPin.isFinishing());

        dialog.getBinding().toggle.setChecked(true);
        SettingActivity.launch(hub);
        LockActivity unlock = startLock(shadowOf(hub).getNextStartedActivity());
        assertEquals("输入密码解锁", unlock.getBinding().titleText.getText().toString());
        type(unlock, "111111");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unlock).getNextStartedActivity());
        type(unlock, "123456");
        assertEquals(SettingActivity.class.getName(),
                shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());

        new SettingToggleAction(hub, 11).invoke(true, () -> Unit.INSTANCE);
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag("LockDesktopConsentDialog") != null);
        DialogFragment consent = (DialogFragment) hub.getSupportFragmentManager().findFragmentByTag("LockDesktopConsentDialog");
        consent.getDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> AppContactRepository.getSettings().isLockScreen());
        ShadowDialog.reset();
        tile(launcher.getWindow().getDecorView(), "Clock").performLongClick();
        waitFor(() -> true);
        assertNull("no app menu on a locked desk", ShadowDialog.getLatestDialog());
        assertEquals("com.example.clock", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    private static LockActivity startLock(Intent intent) {
        assertEquals(LockActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LockActivity.class, intent).setup().get();
    }

    /** Taps the key pad's keys (they act on touch-down). */
    private static void type(LockActivity activity, String digits) {
        LockView pad = activity.getBinding().lockView;
        for (char digit : digits.toCharArray()) {
            View key = findText(pad, String.valueOf(digit));
            long now = SystemClock.uptimeMillis();
            key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        waitFor(() -> true);
    }
}
