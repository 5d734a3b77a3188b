package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.module.home.HomeTestSupport.card;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static com.ant.helper.launcher.module.home.HomeTestSupport.rowIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 6: the add slot's sheet adds a card that the home list shows at once; without VIP a second
 * weather card is refused with the member prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {
    @Test
    public void addSheetAddsACardAndKeepsTheWeatherLimit() throws Exception {
        HomeTestSupport.install("com.example.clock", "Clock");
        HomeTestSupport.insert(card("北京", 10, 0, "101010100"));
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        String add = launcher.getString(R.string.home_add_card);
        assertNull(cardShowing(home, "WI-FI"));

        cardShowing(home, add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        rowIn(latestDialog(), "WI-FI").performClick();
        HomeTestSupport.waitFor(() -> cardShowing(home, "WI-FI") != null);
        assertFalse("the sheet closes", sheet.isShowing());

        // A quick-app card: the app picker lists the installed apps.
        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "快捷应用").performClick();
        HomeTestSupport.waitFor(() -> rowIn(latestDialog(), "Clock") != null);
        rowIn(latestDialog(), "Clock").performClick();
        HomeTestSupport.waitFor(() -> cardShowing(home, "Clock") != null);

        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "今日天气").performClick();
        assertTrue(HomeTestSupport.shows(latestDialog(), launcher.getString(R.string.life_card_unique)));
    }
}
