package com.ant.helper.launcher.module.ability.valnevan;

import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import app.customization.SettingToggleAction;
import app.data.AppContactRepository;
import app.valnevan.ui.ValneVanView;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.lzf.easyfloat.core.FloatingWindowManager;

import kotlin.Unit;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 28: with the permissions it needs held, the desktop card's always-full-screen switch asks for
 * consent first; cancelling leaves the forced desktop off, confirming turns it on: the overlay then
 * follows the app to the background and the Launcher is brought back from another home app.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceDesktopTest {
    @Test
    public void forcedDesktopTurnsOnOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        // Android starts the manifest's providers (androidx.startup's, which starts the process
        // lifecycle App observes) with the process; Robolectric only on first use.
        try (ContentProviderClient startup = app.getContentResolver().acquireContentProviderClient("com.ant.helper.launcher.androidx-startup")) {
            assertNotNull(startup);
        }
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/com.google.android.accessibility.selecttospeak.SelectToSpeakService");
        ActivityController<SettingActivity> hubScreen = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity hub = hubScreen.get();

        consent(hub).getDialog().findViewById(R.id.valnevan_consent_cancel).performClick();
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag(ValneVanConsentDialog.TAG) == null);
        assertFalse(AppContactRepository.getSettings().isValneVan());

        consent(hub).getDialog().findViewById(R.id.valnevan_consent_confirm).performClick();
        waitFor(() -> AppContactRepository.getSettings().isValneVan());

        // The overlay is up while the app is in the background and down while the Launcher is in
        // front; another home app in front for a while brings the Launcher back.
        String overlay = ValneVanView.class.getSimpleName();
        hubScreen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(FloatingWindowManager.INSTANCE.getHelper(overlay));
        ActivityController<Launcher> launcher = Robolectric.buildActivity(Launcher.class).setup();
        waitFor(() -> FloatingWindowManager.INSTANCE.getHelper(overlay) == null);
        ComponentName otherHome = new ComponentName("com.example.home", "com.example.home.Home");
        IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(otherHome);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(otherHome, home);
        launcher.pause().stop();
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent("com.example.home",
                System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedActivity();
            return started != null && started.hasCategory(Intent.CATEGORY_HOME)
                    && app.getPackageName().equals(started.getPackage());
        });
        assertNotNull(FloatingWindowManager.INSTANCE.getHelper(overlay));
    }

    /** Turns the switch on (its row's handler) and returns the consent dialog it shows. */
    private static DialogFragment consent(SettingActivity hub) {
        new SettingToggleAction(hub, 10).invoke(true, () -> Unit.INSTANCE);
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag(ValneVanConsentDialog.TAG) != null);
        assertFalse(AppContactRepository.getSettings().isValneVan());
        return (DialogFragment) hub.getSupportFragmentManager().findFragmentByTag(ValneVanConsentDialog.TAG);
    }
}
