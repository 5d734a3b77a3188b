package app.contact.sync;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.app.Notification;
import android.os.Process;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;

import apiserver.ApiServer;
import app.data.AppContactRepository;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.util.DeviceUtil;
import com.ant.helper.launcher.watcher.NotificationWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 30, failed call: a contact who may command the phone asks by WeChat for a video call; with
 * the accessibility service off the call cannot be made, so the failed-call notification goes to
 * the contact's e-mail through the server (the contact asked for it).
 */
@RunWith(RobolectricTestRunner.class)
public class FailedCallTest {
    @Test
    public void callThatCannotBeMadeSendsTheFailedCallNotification() throws Exception {
        ApiServer server = ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        UserProfile daughter = new UserProfile();
        daughter.setRealName("女儿");
        daughter.setWechatName("女儿");
        daughter.setEmail("d@example.cn");
        daughter.setSmsCommand(true);
        daughter.setCallFailNotification(true);
        offMainThread(() -> {
            AppContactRepository.saveContact(daughter);
            return null;
        });
        AppContactRepository.getSettings().setSmsCommand(true);
        server.setVip(DeviceUtil.Companion.getDeviceId(app), 3, 365);
        ActivityController<Launcher> launcher = startLauncher("添加应用");
        launcher.pause().resume();
        Screens.await("VIP state stored", I4.VersionChecker::isVip);

        NotificationWatcher watcher = Robolectric.buildService(NotificationWatcher.class).create().get();
        Notification message = new Notification.Builder(app, "chat")
                .setContentTitle("女儿").setContentText("女儿:微信视频").build();
        watcher.onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null,
                Process.myUid(), 0, 0, message, UserHandle.getUserHandleForUid(Process.myUid()), System.currentTimeMillis()), null);

        Screens.await("failed-call notification sent", () -> !server.received("callFailNotification").isEmpty());
        assertEquals("d@example.cn", server.received("callFailNotification").get(0).get("sendTo").getAsString());
    }
}
