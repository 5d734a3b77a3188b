package com.ant.helper.launcher.module.home;

import static com.ant.helper.launcher.module.home.HomeTestSupport.cardShowing;
import static com.ant.helper.launcher.module.home.HomeTestSupport.contact;
import static com.ant.helper.launcher.module.home.HomeTestSupport.latestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.telephony.SmsManager;
import android.os.Looper;
import android.view.View;

import com.ant.helper.launcher.DesktopTestSupport;
import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.ability.ReqPermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 12: a tap on a home contact card calls the contact the way its call settings say: one way
 * (phone) starts at once, several open the contact card sheet with just those ways, SMS asks for
 * the text and sends it, a WeChat way first asks for the accessibility service, a contact with no
 * way starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactCallTest {
    @Test
    public void aTapCallsTheWayTheContactIsSetUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.SEND_SMS);
        HomeTestSupport.save(contact("张三", "10086", "phone&", 0), contact("李四", "95588", "phone&phoneSms&", 1),
                contact("王五", "10010", "", 2), contact("赵六", "10000", "weAudio&weVideo&", 3));
        Launcher launcher = HomeTestSupport.start().get();
        HomeFragment home = HomeTestSupport.home(launcher);
        ShadowActivity activity = shadowOf(launcher);

        cardShowing(home, "张三").performClick();
        Intent call = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:10086", call.getDataString());

        cardShowing(home, "王五").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getNextStartedActivity());

        cardShowing(home, "李四").performClick();
        View sheet = latestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.card_wechat_audio).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.card_wechat_video).getVisibility());
        DesktopTestSupport.tile(sheet, launcher.getString(R.string.contact_edit_cb_sms)).performClick();
        DesktopTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().getWindow().getDecorView() != sheet);
        View input = latestDialog();
        Screens.fields(input).get(0).setText("晚上回家吃饭");
        Screens.click(input, launcher.getString(android.R.string.ok));
        assertEquals("95588", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals("晚上回家吃饭", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());

        cardShowing(home, "李四").performClick();
        DesktopTestSupport.tile(latestDialog(), launcher.getString(R.string.contact_call_phone)).performClick();
        assertEquals("tel:95588", activity.getNextStartedActivity().getDataString());

        // A WeChat way first asks for the accessibility service that drives WeChat.
        cardShowing(home, "赵六").performClick();
        assertEquals(View.GONE, latestDialog().findViewById(R.id.card_phone_call).getVisibility());
        DesktopTestSupport.tile(latestDialog(), launcher.getString(R.string.contact_call_wechat_video)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReqPermissionDialog));
    }
}
