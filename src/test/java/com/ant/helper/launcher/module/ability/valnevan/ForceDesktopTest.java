package com.ant.helper.launcher.module.ability.valnevan;

import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.DialogFragment;

import app.customization.SettingToggleAction;
import app.data.AppContactRepository;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.setting.SettingActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 28: with the permissions it needs held, the desktop card's always-full-screen switch asks for
 * consent first; cancelling leaves the forced desktop off, confirming turns it on.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceDesktopTest {
    @Test
    public void forcedDesktopTurnsOnOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/com.google.android.accessibility.selecttospeak.SelectToSpeakService");
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();

        consent(hub).getDialog().findViewById(R.id.valnevan_consent_cancel).performClick();
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag(ValneVanConsentDialog.TAG) == null);
        assertFalse(AppContactRepository.getSettings().isValneVan());

        consent(hub).getDialog().findViewById(R.id.valnevan_consent_confirm).performClick();
        waitFor(() -> AppContactRepository.getSettings().isValneVan());
    }

    /** Turns the switch on (its row's handler) and returns the consent dialog it shows. */
    private static DialogFragment consent(SettingActivity hub) {
        new SettingToggleAction(hub, 10).invoke(true, () -> Unit.INSTANCE);
        waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag(ValneVanConsentDialog.TAG) != null);
        assertFalse(AppContactRepository.getSettings().isValneVan());
        return (DialogFragment) hub.getSupportFragmentManager().findFragmentByTag(ValneVanConsentDialog.TAG);
    }
}
