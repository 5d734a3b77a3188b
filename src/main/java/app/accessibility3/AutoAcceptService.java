package app.accessibility3;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.assist.AppPage;
import app.clock.TaskRunnable;
import app.data.AppContactRepository;
import app.layout.support.ActionDispatcher;
import app.wechat.GroupCallAccepter;
import app.wechat.WeChatCallAccepter;

import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

import java.util.List;

import jvminternal.GroupCallFlag;

/**
 * The accessibility service's module that accepts an incoming WeChat call (see
 * app.registry.ModuleRegistry): while the accept window opened by the call notification is open
 * ({@link WeChatCallAccepter#isAutoAcceptPending()}, set only by NotificationWatcher when the call
 * may be accepted), each WeChat window change queues one accept pass ({@link #pendingJob}, run by
 * {@link #pendingRunnable} once the waiting time "accept_call_wating_time" has passed), which
 * clicks the accept button.
 */
public final class AutoAcceptService implements AppPage {
    private static final String TAG = "AutoAcceptService";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /** Notification texts of an incoming WeChat call invite. */
    public static final String[] inviteTexts = {"邀请你语音通话", "邀请你视频通话", "邀请你加入多人通话"};
    /** Texts / descriptions of the accept button on WeChat's call screen. */
    public static final String[] acceptTexts = {"接听", "接听语音通话", "接听视频通话"};

    /** The queued accept pass, or null; cleared when it runs. */
    public static PendingAutoAccept pendingJob;
    /** The posted runnable that runs {@link #pendingJob}, or null when none is posted. */
    public static Runnable pendingRunnable;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean attached;

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
        mainHandler.removeCallbacksAndMessages(null);
        pendingJob = null;
        pendingRunnable = null;
    }

    @Override
    public boolean isRunning() {
        return attached;
    }

    @Override
    public void onAccessibilityEvent(SelectToSpeakService service, AccessibilityEvent event) {
        if (event == null || !WECHAT_PACKAGE.contentEquals(String.valueOf(event.getPackageName()))) {
            return;
        }
        if (!WeChatCallAccepter.isAutoAcceptPending()) {
            return;
        }
        pendingJob = new PendingAutoAccept(service);
        if (pendingRunnable == null) {
            pendingRunnable = new TaskRunnable(7, this);
            // The call rings for the chosen waiting time (seconds, 4 by default) before it is accepted.
            int waitSeconds = AppContactRepository.getSettings().prefs.getInt("accept_call_wating_time", 4);
            mainHandler.postDelayed(pendingRunnable, waitSeconds * 1000L);
        }
    }

    /**
     * Clicks the first accept button found under root (null: the job's active window) and closes
     * the accept window when the click went through. Does nothing once the window is closed. A
     * group call invite (when group calls are accepted) is tapped open first.
     */
    public static void dispatchAccept(PendingAutoAccept job, AccessibilityNodeInfo root) {
        if (!WeChatCallAccepter.isAutoAcceptPending()) {
            return;
        }
        AccessibilityNodeInfo window = root != null ? root : job.service.getRootInActiveWindow();
        if (window == null) {
            return;
        }
        if (AppContactRepository.getSettings().isAcceptWeChatGroupCall() && !GroupCallAccepter.tapGroupAcceptBtn) {
            GroupCallFlag tapped = new GroupCallFlag();
            new ActionDispatcher(window, tapped, null, 13).invoke();
            GroupCallAccepter.tapGroupAcceptBtn = tapped.value;
        }
        for (String text : acceptTexts) {
            List<AccessibilityNodeInfo> nodes = window.findAccessibilityNodeInfosByText(text);
            if (nodes == null) {
                continue;
            }
            for (AccessibilityNodeInfo node : nodes) {
                if (WeChatCallAccepter.performClick(node, false)) {
                    WeChatCallAccepter.autoClickWeChatCallAcceptBtn = false;
                    WeChatCallAccepter.mainHandler.getValue().removeMessages(WeChatCallAccepter.MSG_ACCEPT_TIMEOUT);
                    Log.i(TAG, "accepted WeChat call: " + text);
                    return;
                }
            }
        }
    }
}
