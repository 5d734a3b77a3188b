package com.ant.helper.launcher.watcher;

import static app.accessibility2.WeChatHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import app.data.AppContactRepository;
import app.wechat.WeChatCallAccepter;

import com.ant.helper.launcher.Screens;
import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 19: a WeChat video call from a contact marked for auto-accept is accepted on WeChat's call
 * screen after the waiting time, and the end of the call brings the Launcher back; a call from
 * someone not marked only opens WeChat's call screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FindableNode.class)
public class WeChatAutoAcceptTest {
    @Test(timeout = 120_000)
    public void aMarkedContactsCallIsAcceptedAndItsEndBringsTheLauncherBack() throws Exception {
        vipLauncher();
        AppContactRepository.getSettings().setWeChatCallAutoBack(true);
        saveContact("Bob", bob -> bob.setAutoVideo(true));
        NotificationWatcher watcher = listener();
        SelectToSpeakService service = connect();
        started();

        watcher.onNotificationPosted(notification("Bob", "邀请你视频通话"), null);
        Screens.await("accept window open", WeChatCallAccepter::isAutoAcceptPending);
        assertEquals("[" + WECHAT + "/.plugin.voip.ui.VideoActivity]", started().toString());
        AccessibilityNodeInfo accept = node("接听", true);
        show(service, screen(node("Bob", false), accept));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse("accepted before the waiting time", clicked(accept));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(clicked(accept));

        watcher.onNotificationRemoved(notification("Bob", "视频通话中"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(started().contains("com.ant.helper.launcher/.Launcher"));

        watcher.onNotificationPosted(notification("Eve", "邀请你视频通话"), null);
        Screens.await("call screen opened", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("[" + WECHAT + "/.plugin.voip.ui.VideoActivity]", started().toString());
        AccessibilityNodeInfo notAccepted = node("接听", true);
        show(service, screen(node("Eve", false), notAccepted));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(WeChatCallAccepter.isAutoAcceptPending());
        assertFalse(clicked(notAccepted));
    }
}
