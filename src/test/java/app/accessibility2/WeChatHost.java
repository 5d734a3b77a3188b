package app.accessibility2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import apiserver.ApiServer;
import app.data.AppContactRepository;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.util.DeviceUtil;
import com.ant.helper.launcher.watcher.NotificationWatcher;
import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAccessibilityNodeInfo;

/**
 * WeChat is a host that is absent here: its notifications and its screens (accessibility node
 * trees) are made by these steps and handed to the app's notification listener and accessibility
 * service, as the system would.
 */
public final class WeChatHost {
    public static final String WECHAT = "com.tencent.mm";

    private WeChatHost() {
    }

    /** Node search as the system does it: the node and its descendants whose text or description contains the text. */
    @Implements(AccessibilityNodeInfo.class)
    public static class FindableNode extends ShadowAccessibilityNodeInfo {
        @RealObject
        private AccessibilityNodeInfo self;

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            collect(self, text, found);
            return found;
        }

        private static void collect(AccessibilityNodeInfo node, String text, List<AccessibilityNodeInfo> found) {
            CharSequence label = node.getText() != null ? node.getText() : node.getContentDescription();
            if (label != null && label.toString().contains(text)) {
                found.add(node);
            }
            for (int i = 0; i < node.getChildCount(); i++) {
                collect(node.getChild(i), text, found);
            }
        }
    }

    /** A clickable node showing text (or, with description true, described by it). */
    public static AccessibilityNodeInfo node(String text, boolean description) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        if (description) {
            node.setContentDescription(text);
        } else {
            node.setText(text);
        }
        node.setClickable(true);
        return node;
    }

    /** A window holding the nodes. */
    public static AccessibilityNodeInfo screen(AccessibilityNodeInfo... children) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        for (AccessibilityNodeInfo child : children) {
            shadowOf(root).addChild(child);
        }
        return root;
    }

    public static boolean clicked(AccessibilityNodeInfo node) {
        return shadowOf(node).getPerformedActions().contains(AccessibilityNodeInfo.ACTION_CLICK);
    }

    /** The app's accessibility service, connected as the system connects an enabled one. */
    public static SelectToSpeakService connect() throws Exception {
        SelectToSpeakService service = Robolectric.setupService(SelectToSpeakService.class);
        Method connected = android.accessibilityservice.AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service);
        return service;
    }

    /** WeChat shows the window: it becomes the active one and its state-change event reaches the service. */
    public static void show(SelectToSpeakService service, AccessibilityNodeInfo window) {
        shadowOf(service).setRootInActiveWindow(window);
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(WECHAT);
        service.onAccessibilityEvent(event);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A WeChat notification; a tap opens WeChat's call screen. */
    public static StatusBarNotification notification(String title, String text) {
        Context app = RuntimeEnvironment.getApplication();
        Intent open = new Intent().setComponent(new ComponentName(WECHAT, WECHAT + ".plugin.voip.ui.VideoActivity"));
        Notification notification = new Notification.Builder(app, "wechat")
                .setContentIntent(PendingIntent.getActivity(app, 0, open, PendingIntent.FLAG_IMMUTABLE)).build();
        notification.extras.putString("android.title", title);
        notification.extras.putString("android.text", text);
        return new StatusBarNotification(WECHAT, WECHAT, 1, null, 1000, 0, 0, notification, Process.myUserHandle(), System.currentTimeMillis());
    }

    /** The Launcher started after the agreement, against the server stand-in, and made VIP. */
    public static ActivityController<Launcher> vipLauncher() throws InterruptedException {
        ApiServer.start();
        AppContactRepository.getSettings().setLicenceShow(true);
        ActivityController<Launcher> launcher = Robolectric.buildActivity(Launcher.class).setup();
        becomeVip(launcher);
        return launcher;
    }

    /** The app's notification listener, connected as the system connects an allowed one. */
    public static NotificationWatcher listener() {
        NotificationWatcher watcher = Robolectric.setupService(NotificationWatcher.class);
        watcher.onListenerConnected();
        return watcher;
    }

    /** Saves a contact named name (its WeChat name too), with the flags set, off the main thread. */
    public static void saveContact(String name, Consumer<UserProfile> flags) throws Exception {
        UserProfile contact = new UserProfile();
        contact.setRealName(name);
        contact.setWechatName(name);
        flags.accept(contact);
        Executors.newSingleThreadExecutor().submit(() -> AppContactRepository.saveContact(contact)).get();
    }

    /** The server says the device is VIP (a test's own call) and the running Launcher fetches it on resume. */
    public static void becomeVip(ActivityController<Launcher> launcher) throws InterruptedException {
        ApiServer.start().setVip(DeviceUtil.Companion.getDeviceId(RuntimeEnvironment.getApplication()), 3, 365);
        launcher.pause().resume();
        Screens.await("VIP state stored", () -> I4.VersionChecker.isVip() && app.version.VersionChecker.check());
    }

    /** The components of the activities started since the last call, oldest first. */
    public static List<String> started() {
        List<String> out = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.add(intent.getComponent() != null ? intent.getComponent().flattenToShortString() : String.valueOf(intent));
        }
        return out;
    }
}
