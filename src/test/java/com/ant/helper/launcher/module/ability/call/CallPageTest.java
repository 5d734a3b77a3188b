package com.ant.helper.launcher.module.ability.call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.ParcelableCall;

import app.call.minimal.MinimalAcceptCallPage;
import app.data.AppContactRepository;
import app.profile.model.UserProfile;
import app.tts2.TtsManager;
import apiserver.ApiServer;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.ant.helper.launcher.DesktopTestSupport;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.util.DeviceUtil;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;


/**
 * Job 18: Telecom binds the in-call service and adds a ringing call. A call from a contact shows the
 * contact's name on the call page and announces it; one from an unknown number shows the number.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPageTest {
    @Test
    public void ringingCallShowsAndAnnouncesTheCaller() throws Exception {
        ApiServer server = ApiServer.start();
        server.setVip(DeviceUtil.Companion.getDeviceId(RuntimeEnvironment.getApplication()), 3, 365);
        AppContactRepository.getSettings().prefs.edit().putBoolean("minimal_accept_call_page", true)
                .putBoolean("phone_call_audio_speaker", true).commit();
        UserProfile mother = new UserProfile();
        mother.realName = "妈妈";
        mother.phoneNumber = "13900000000";
        DesktopTestSupport.offMainThread(() -> {
            AppContactRepository.saveContact(mother);
            return null;
        });
        // The call page floats over other apps, which the user allowed.
        ShadowSettings.setCanDrawOverlays(true);
        DesktopTestSupport.startLauncher("添加应用");
        Screens.await("VIP state stored", I4.VersionChecker::isVip);

        HelperInCallService service = Robolectric.buildService(HelperInCallService.class).create().get();
        IInCallService telecom = IInCallService.Stub.asInterface((IBinder) service.onBind(new Intent(HelperInCallService.SERVICE_INTERFACE)));
        telecom.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(IInCallAdapter.class.getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> null));
        telecom.addCall(ringing("1", "13900000000"));
        MinimalAcceptCallPage page = awaitPage(service);
        showsAfterTheLookup(page, "妈妈");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("妈妈来电", shadowOf(TtsManager.systemTts).getLastSpokenText());

        telecom.addCall(ringing("2", "95588"));
        showsAfterTheLookup(awaitPage(service), "95588");

        // Call waiting: the first call ends while the second goes on, and its page stays.
        telecom.updateCall(call("1", "13900000000", Call.STATE_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("95588", service.getDialog().numberText.getText().toString());
    }

    private static ParcelableCall ringing(String id, String number) {
        return call(id, number, Call.STATE_RINGING);
    }

    private static ParcelableCall call(String id, String number, int state) {
        return new ParcelableCall.ParcelableCallBuilder().setId(id).setState(state)
                .setHandle(Uri.parse("tel:" + number)).setChildCallIds(List.of()).setConferenceableCallIds(List.of())
                .createParcelableCall();
    }

    /** Lets the lookup (another thread) and the page's delayed update (500 ms) run, then reads the page. */
    private static void showsAfterTheLookup(MinimalAcceptCallPage page, String shown) throws InterruptedException {
        for (int i = 0; i < 30 && !shown.contentEquals(page.numberText.getText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        }
        assertEquals(shown, page.numberText.getText().toString());
    }

    private static MinimalAcceptCallPage awaitPage(HelperInCallService service) {
        DesktopTestSupport.waitFor(() -> service.getDialog() != null && service.getDialog().numberText != null);
        return service.getDialog();
    }
}
