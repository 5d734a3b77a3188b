package app.lorbedex;

import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static org.junit.Assert.*;

import app.customization.SettingMenuAction;
import app.data.AppContactRepository;

import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.lzf.easyfloat.core.FloatingWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Job 33: the hub's floating-button style row (SettingMenuAction 4) opens the style dialog, which
 * lists the button colours and stores the size picked on its slider; a button left on shows again
 * when the app starts anew.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatButtonStyleTest {
    @Test
    public void styleRowOpensTheDialogAndTheSizeIsStored() {
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new SettingMenuAction(hub, 4).invoke();
        LorbeDexDialog dialog = (LorbeDexDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> dialog.getBinding().recyclerView.getChildCount() > 0);
        assertEquals("按钮大小(64)", dialog.getBinding().tvBtnSize.getText().toString());

        dialog.getBinding().sbBtnSize.setProgress(80);
        assertEquals(80, AppContactRepository.getSettings().prefs.getInt("back_btn_size", 64));
        assertEquals("按钮大小(80)", dialog.getBinding().tvBtnSize.getText().toString());
    }

    @Test
    public void aButtonLeftOnShowsAgainWhenTheAppStarts() {
        ShadowSettings.setCanDrawOverlays(true);
        AppContactRepository.getSettings().setLicenceShow(true);
        AppContactRepository.getSettings().setShowHomeBtn(true);
        // The app starts (anew) with the button left on and the overlay allowed.
        RuntimeEnvironment.getApplication().onCreate();
        waitFor(() -> TopViewManager.INSTANCE.getGlobalFloatBtn() != null
                && FloatingWindowManager.INSTANCE.getHelper(TopViewManager.INSTANCE.getGlobalFloatBtn().getTag()) != null);
    }
}
