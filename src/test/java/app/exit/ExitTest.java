package app.exit;

import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import app.customization.SettingAction;
import app.data.AppContactRepository;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.setting.SettingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 34: the exit row's confirmation exits (the home settings open, the hub closes) and stores
 * the exit mark, so a new process starts as exited and a boot broadcast then does nothing, until
 * the user opens the Launcher again.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    @Test
    public void exitIsStoredAndABootAfterItDoesNothing() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new SettingAction(hub, 4).invoke();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(android.R.id.button1).performClick();
        // The process is killed 300 ms later: the main looper's clock is not moved that far.
        waitFor(hub::isFinishing);
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(hub).getNextStartedActivity().getAction());
        assertTrue(AppExitManager.isExited());
        assertTrue(AppContactRepository.getSettings().prefs.getBoolean("user_exited", false));
        assertTrue("a new process starts as exited", new ExitState().started);

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> true);
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());

        // The process ends; opened again by the user, the Launcher clears the mark: the exit row
        // asks again and a boot restores the app.
        assertEquals(0, Screens.exitStatusAfter(Duration.ofSeconds(1)));
        Robolectric.buildActivity(Launcher.class).setup();
        assertFalse(AppExitManager.isExited());
        assertFalse(AppContactRepository.getSettings().prefs.getBoolean("user_exited", true));
        ShadowDialog.reset();
        new SettingAction(Robolectric.buildActivity(SettingActivity.class).setup().get(), 4).invoke();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> true);
        assertNotNull(shadowOf(app).getNextStartedService());
    }
}
