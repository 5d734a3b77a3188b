package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;

import app.data.AppContactRepository;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.DesktopTestSupport;
import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13: a home contact card's long-press → 编辑 opens the contact editor, whose import fills the
 * number from a phone contact and which refuses a contact with no call way; the saved contact is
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
        View editor = latestDialog();
        // 从通讯录导入: the phone's contacts, one of which fills the name and the number.
        RoboCursor phoneContacts = new RoboCursor();
        phoneContacts.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
        phoneContacts.setResults(new Object[][] {{"李四", "139 0000 1111"}});
        shadowOf(launcher.getContentResolver()).setCursor(Phone.CONTENT_URI, phoneContacts);
        shadowOf(launcher.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        editor.findViewById(R.id.btn_import_contact).performClick();
        DesktopTestSupport.waitFor(() -> HomeTestSupport.rowIn(latestDialog(), "李四") != null);
        HomeTestSupport.rowIn(latestDialog(), "李四").performClick();
        assertEquals("13900001111", ((EditText) editor.findViewById(R.id.et_phone_number)).getText().toString());
        ((EditText) editor.findViewById(R.id.et_real_name)).setText("张老三");
        // With no call way ticked the editor refuses to save.
        editor.findViewById(R.id.cb_phone).performClick();
        editor.findViewById(R.id.btn_save).performClick();
        assertEquals(launcher.getString(R.string.contact_check_call_config_blank), ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.cb_phone).performClick();
        editor.findViewById(R.id.btn_save).performClick();
        // The cards reload 200 ms after the save starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DesktopTestSupport.waitFor(() -> cardShowing(home, "张老三") != null);
        assertNull("no call is placed", shadowOf(launcher).getNextStartedActivity());
        assertEquals(1, (int) DesktopTestSupport.offMainThread(() -> AppContactRepository.getContacts().size()));

        controller.pause().stop().destroy();
        HomeFragment again = HomeTestSupport.home(HomeTestSupport.start().get());
        assertEquals("张老三", ((UserProfile) again.getContactList().get(0)).realName);
        assertEquals("13900001111", ((UserProfile) again.getContactList().get(0)).phoneNumber);
    }
}
