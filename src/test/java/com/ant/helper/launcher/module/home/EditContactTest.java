package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.data.AppContactRepository;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.DesktopTestSupport;
import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 13: a home contact card's long-press → 编辑 opens the contact editor; the saved contact is
 * stored (its card changes, also in a re-created Launcher) and no call is placed.
 */
@RunWith(RobolectricTestRunner.class)
public class EditContactTest {
    @Test
    public void anEditedContactKeepsItsNewName() throws Exception {
        HomeTestSupport.save(HomeTestSupport.contact("张三", "10086", "phone&", 0));
        ActivityController<Launcher> controller = HomeTestSupport.start();
        Launcher launcher = controller.get();
        HomeFragment home = HomeTestSupport.home(launcher);

        cardShowing(home, "张三").performLongClick();
        DesktopTestSupport.tile(latestDialog(), launcher.getString(R.string.edit)).performClick();
        ((EditText) latestDialog().findViewById(R.id.et_real_name)).setText("张老三");
        latestDialog().findViewById(R.id.btn_save).performClick();
        // The cards reload 200 ms after the save starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        HomeTestSupport.waitFor(() -> cardShowing(home, "张老三") != null);
        assertNull("no call is placed", shadowOf(launcher).getNextStartedActivity());
        assertEquals(1, (int) HomeTestSupport.offMain(() -> AppContactRepository.getContacts().size()));

        controller.pause().stop().destroy();
        HomeFragment again = HomeTestSupport.home(HomeTestSupport.start().get());
        assertEquals("张老三", ((UserProfile) again.getContactList().get(0)).realName);
    }
}
