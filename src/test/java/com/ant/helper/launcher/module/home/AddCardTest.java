package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.DesktopTestSupport.install;
import static com.ant.helper.launcher.DesktopTestSupport.first;
import static com.ant.helper.launcher.DesktopTestSupport.tile;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static com.ant.helper.launcher.module.home.HomeTestSupport.card;
import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static com.ant.helper.launcher.module.home.HomeTestSupport.rowIn;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 6: the add slot's sheet adds a card, a quick-app card and a weather card for a city looked
 * up on the server, which the home list shows at once; without VIP a second weather card is
 * refused with the member prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {
    @Test
    public void addSheetAddsACardAndKeepsTheWeatherLimit() throws Exception {
        install("com.example.clock", "Clock");
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        String add = launcher.getString(R.string.home_add_card);
        assertNull(cardShowing(home, "WI-FI"));

        cardShowing(home, add).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        rowIn(latestDialog(), "WI-FI").performClick();
        waitFor(() -> cardShowing(home, "WI-FI") != null);
        assertFalse("the sheet closes", sheet.isShowing());

        // A quick-app card: the app picker lists the installed apps.
        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "快捷应用").performClick();
        waitFor(() -> rowIn(latestDialog(), "Clock") != null);
        rowIn(latestDialog(), "Clock").performClick();
        waitFor(() -> cardShowing(home, "Clock") != null);

        // A weather card: the city is looked up on the server; the card shows its weather.
        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "今日天气").performClick();
        View regions = latestDialog();
        first(regions, EditText.class).setText("北京");
        waitFor(() -> rowIn(regions, "北京") != null);
        rowIn(regions, "北京").performClick();
        tile(latestDialog(), "确定").performClick();
        waitFor(() -> cardShowing(home, "26°") != null);

        // Without VIP a second one is refused.
        cardShowing(home, add).performClick();
        rowIn(latestDialog(), "今日天气").performClick();
        assertTrue(HomeTestSupport.shows(latestDialog(), launcher.getString(R.string.life_card_unique)));
    }
}
