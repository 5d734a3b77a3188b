package com.ant.helper.launcher.module.tts;

import static com.ant.helper.launcher.DesktopTestSupport.findText;
import static com.ant.helper.launcher.DesktopTestSupport.tile;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import apiserver.ApiServer;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 23: the speech settings' dialect picker lists the dialects; without VIP a dialect other
 * than Mandarin opens the VIP page and leaves the picker open, Mandarin is taken.
 */
@RunWith(RobolectricTestRunner.class)
public class DialectTest {
    @Test(timeout = 120_000)
    public void theDialectListShowsTheDialectsAndAPaidOneOpensTheVipPage() {
        ApiServer.start();
        AppContactRepository.getSettings().setLicenceShow(true);
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The hub's speech row runs this action.
        new SettingMenuAction(hub, 2).invoke();
        TTSActivity page = Robolectric.buildActivity(TTSActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();

        page.getBinding().dialectLayout.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView list = popup.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 7);
        assertNotNull(findText(popup, "粤语"));
        tile(popup, "粤语").performClick();
        assertEquals(WXEntryActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        tile(popup, "普通话").performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("普通话", page.getBinding().dialectLabel.getText().toString());
    }
}
