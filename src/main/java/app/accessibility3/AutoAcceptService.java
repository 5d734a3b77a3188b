package app.accessibility3;

import android.accessibilityservice.AccessibilityService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import app.clock.TaskRunnable;
import app.wechat.WeChatCallAccepter;

import java.util.List;

/**
 * Accessibility service that accepts an incoming WeChat call: while the accept window opened by
 * the call notification is open ({@link WeChatCallAccepter#isAutoAcceptPending()}, set only by
 * NotificationWatcher when the call may be accepted), each WeChat window change queues one accept
 * pass ({@link #pendingJob}, run by {@link #pendingRunnable}), which clicks the accept button.
 */
public final class AutoAcceptService extends AccessibilityService {
    private static final String TAG = "AutoAcceptService";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** Events closer together than this are handled by one accept pass. */
    private static final long ACCEPT_DELAY_MS = 300L;

    /** Notification texts of an incoming WeChat call invite. */
    public static final String[] inviteTexts = {"邀请你语音通话", "邀请你视频通话", "邀请你加入多人通话"};
    /** Texts / descriptions of the accept button on WeChat's call screen. */
    public static final String[] acceptTexts = {"接听", "接听语音通话", "接听视频通话"};

    /** The queued accept pass, or null; cleared when it runs. */
    public static PendingAutoAccept pendingJob;
    /** The posted runnable that runs {@link #pendingJob}, or null when none is posted. */
    public static Runnable pendingRunnable;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null || !WECHAT_PACKAGE.contentEquals(String.valueOf(event.getPackageName()))) {
            return;
        }
        if (!WeChatCallAccepter.isAutoAcceptPending()) {
            return;
        }
        pendingJob = new PendingAutoAccept(this);
        if (pendingRunnable == null) {
            pendingRunnable = new TaskRunnable(7, this);
            mainHandler.postDelayed(pendingRunnable, ACCEPT_DELAY_MS);
        }
    }

    /**
     * Clicks the first accept button found under root (null: the job's active window) and closes
     * the accept window when the click went through. Does nothing once the window is closed.
     */
    public static void dispatchAccept(PendingAutoAccept job, AccessibilityNodeInfo root) {
        if (!WeChatCallAccepter.isAutoAcceptPending()) {
            return;
        }
        AccessibilityNodeInfo window = root != null ? root : job.service.getRootInActiveWindow();
        if (window == null) {
            return;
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

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        pendingJob = null;
        pendingRunnable = null;
        super.onDestroy();
    }
}
