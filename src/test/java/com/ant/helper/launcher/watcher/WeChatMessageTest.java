package com.ant.helper.launcher.watcher;

import static app.accessibility2.WeChatHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.AppContactRepository;
import app.data.AppSettings;
import app.tts2.TtsManager;

import com.ant.helper.launcher.Screens;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: a WeChat message is spoken ("<sender>发来微信<message>", unread counter and sender
 * stripped) while message speech is on and not when it is off; a command from a contact allowed
 * to command the phone runs, the same command from a stranger does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatMessageTest {
    @Test(timeout = 120_000)
    public void messagesAreSpokenWhenOnAndOnlyAnAllowedContactsCommandRuns() throws Exception {
        vipLauncher();
        AppSettings settings = AppContactRepository.getSettings();
        saveContact("Bob", bob -> bob.setSmsCommand(true));
        NotificationWatcher watcher = listener();

        settings.setSmsSpeak(true);
        watcher.onNotificationPosted(notification("Bob", "[2条]Bob:吃饭了吗"), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<String> spoken = shadowOf(TtsManager.systemTts).getSpokenTextList();
        assertEquals("[Bob发来微信吃饭了吗]", spoken.toString());
        settings.setSmsSpeak(false);
        watcher.onNotificationPosted(notification("Bob", "晚上见"), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, shadowOf(TtsManager.systemTts).getSpokenTextList().size());

        settings.setSmsCommand(true);
        settings.setTtsSpeak(true);
        watcher.onNotificationPosted(notification("Eve", "问时间"), null);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals("a stranger's command ran", 1, shadowOf(TtsManager.systemTts).getSpokenTextList().size());
        watcher.onNotificationPosted(notification("Bob", "问时间"), null);
        Screens.await("Bob's command spoke the time", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            List<String> all = shadowOf(TtsManager.systemTts).getSpokenTextList();
            return all.size() == 2 && all.get(1).startsWith("现在时间是");
        });
    }
}
