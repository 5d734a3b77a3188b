package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.module.home.HomeTestSupport.card;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static com.ant.helper.launcher.module.home.HomeTestSupport.rowIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.colorpicker.OptionsSheetDialog;
import app.data.AppSettings;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The add sheet's member limits: without VIP at most two voice cards; with VIP more voice cards,
 * and at most five weather cards.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardRulesTest {
    @Test
    public void memberLimitsOfVoiceAndWeatherCards() throws Exception {
        for (int i = 0; i < 5; i++) {
            HomeTestSupport.insert(card("城市" + i, 10, i, "10101010" + i));
        }
        HomeTestSupport.insert(card("问候", 20, 5, "早上好"), card("提醒", 20, 6, "吃药"));
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        String add = launcher.getString(R.string.home_add_card);

        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "便捷语音").performClick();
        assertTrue(HomeTestSupport.shows(latestDialog(), launcher.getString(R.string.audio_card_limit)));
        ShadowDialog.getLatestDialog().dismiss();

        new AppSettings(launcher).setVipExpiredTime(Long.MAX_VALUE);
        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "今日天气").performClick();
        assertEquals(launcher.getString(R.string.stickers_exceeds), ShadowToast.getTextOfLatestToast());
        rowIn(latestDialog(), "便捷语音").performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OptionsSheetDialog);
    }
}
