package com.ant.helper.launcher.watcher;

import static app.accessibility2.WeChatHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.notification.StatusBarNotification;

import app.data.AppContactRepository;
import app.wechat.WeChatCallAccepter;


import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How WeChat notifications are read: a group call invite (found in the big text too) counts only
 * with its switch on, and is then accepted without a contact; a call notification's removal
 * brings the Launcher back, but not the removal of an invite (a call declined or missed).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatNotificationRulesTest {
    @Test(timeout = 180_000)
    public void groupInvitesNeedTheirSwitchAndOnlyAnEndedCallGoesHome() throws Exception {
        vipLauncher();
        AppContactRepository.getSettings().setWeChatCallAutoBack(true);
        NotificationWatcher watcher = listener();
        started();

        watcher.onNotificationPosted(groupInvite(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(WeChatCallAccepter.isAutoAcceptPending());
        assertEquals("[]", started().toString());
        AppContactRepository.getSettings().setAcceptWeChatGroupCall(true);
        watcher.onNotificationPosted(groupInvite(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WeChatCallAccepter.isAutoAcceptPending());
        assertEquals(1, started().size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        watcher.onNotificationRemoved(notification("家人群", "邀请你加入多人通话"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("[]", started().toString());
        watcher.onNotificationRemoved(notification("家人群", "通话结束"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(started().contains("com.ant.helper.launcher/.Launcher"));
    }

    private static StatusBarNotification groupInvite() {
        StatusBarNotification invite = notification("家人群", "[语音通话]");
        invite.getNotification().extras.putCharSequence("android.bigText", "张三邀请你加入多人通话");
        return invite;
    }
}
