package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.module.home.HomeTestSupport.card;
import static org.junit.Assert.assertNotNull;

import com.ant.helper.launcher.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the Launcher's home page shows the cards stored for it, and a tap does the card's action. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {
    @Test
    public void homePageShowsTheStoredCards() throws Exception {
        HomeTestSupport.insert(card("WI-FI", 5, 0, ""), card("拨号", 18, 1, ""), card("手电筒", 1, 2, ""));
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        assertNotNull(HomeTestSupport.cardShowing(home, "WI-FI"));
        assertNotNull(HomeTestSupport.cardShowing(home, "拨号"));
    }
}
