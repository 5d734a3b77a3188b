package app.wechat;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ant.helper.launcher.App;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * State of the WeChat call auto-accept: a notification of an incoming WeChat call wakes the screen
 * and opens a time-limited accept window (message {@link #MSG_ACCEPT_TIMEOUT} on
 * {@link #mainHandler}); while it is open the accessibility pass clicks the accept button through
 * {@link #performClick}. AutoFlowHelper resets all of it when a flow ends.
 */
public final class WeChatCallAccepter {
    public static final WeChatCallAccepter INSTANCE = new WeChatCallAccepter();

    /** The pending accept window; when it fires, auto-accept is given up. */
    public static final int MSG_ACCEPT_TIMEOUT = 39065;
    private static final long ACCEPT_WINDOW_MS = 60_000L;
    private static final long SPEAKER_DELAY_MS = 2_000L;
    private static final Object SPEAKER_TOKEN = new Object();

    /** Node paths of the hang-up and accept buttons found on the call screen, or null. */
    public static String stopBtnPath;
    public static String acceptBtnPath;
    /** True while an incoming call should be accepted by clicking its accept button. */
    public static boolean autoClickWeChatCallAcceptBtn;

    public static final Lazy<Handler> mainHandler =
            LazyKt.lazy(() -> new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(android.os.Message msg) {
                    if (msg.what == MSG_ACCEPT_TIMEOUT) {
                        autoClickWeChatCallAcceptBtn = false;
                        acceptBtnPath = null;
                    }
                }
            });

    /** Progress of the current call's steps; generation grows on every reset. */
    public static final StepState callState = new StepState();

    private WeChatCallAccepter() {
    }

    /** Step state of the call being handled. */
    public static final class StepState {
        public int generation;
        public int phase = -1;
        public boolean numberApplied;
    }

    /**
     * Clicks node, or its nearest ancestor that takes the click (text nodes usually do not);
     * longPress sends a long click instead.
     */
    public static boolean performClick(AccessibilityNodeInfo node, boolean longPress) {
        AccessibilityNodeInfo target = node;
        while (target != null && !(longPress ? target.isLongClickable() : target.isClickable())) {
            target = target.getParent();
        }
        if (target == null) {
            target = node;
        }
        return target != null && target.performAction(
                longPress ? AccessibilityNodeInfo.ACTION_LONG_CLICK : AccessibilityNodeInfo.ACTION_CLICK);
    }

    /** An incoming call was posted: wakes the screen, opens the accept window and queues the speaker. */
    public static void onIncomingCallFromNotification() {
        Context context = App.appContext;
        if (context == null) {
            return;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && !powerManager.isInteractive()) {
            @SuppressWarnings("deprecation")
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    "helper:wechat_call");
            wakeLock.acquire(10_000L);
        }
        Handler handler = mainHandler.getValue();
        callState.generation++;
        callState.phase = 0;
        callState.numberApplied = false;
        autoClickWeChatCallAcceptBtn = true;
        handler.removeMessages(MSG_ACCEPT_TIMEOUT);
        handler.sendEmptyMessageDelayed(MSG_ACCEPT_TIMEOUT, ACCEPT_WINDOW_MS);
        scheduleCallAutoSpeaker(context);
    }

    /** True while the accept window of an incoming call is open. */
    public static boolean isAutoAcceptPending() {
        return autoClickWeChatCallAcceptBtn && mainHandler.getValue().hasMessages(MSG_ACCEPT_TIMEOUT);
    }

    /** Drops a queued switch to the loudspeaker. */
    public static void cancelCallAutoSpeaker() {
        mainHandler.getValue().removeCallbacksAndMessages(SPEAKER_TOKEN);
    }

    /**
     * Turns the loudspeaker on once the accepted call is running (audio mode in communication),
     * checking every SPEAKER_DELAY_MS while the accept window is open.
     */
    private static void scheduleCallAutoSpeaker(Context context) {
        cancelCallAutoSpeaker();
        Handler handler = mainHandler.getValue();
        Runnable check = new Runnable() {
            @Override
            public void run() {
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                if (audioManager != null && audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION) {
                    audioManager.setSpeakerphoneOn(true);
                } else if (handler.hasMessages(MSG_ACCEPT_TIMEOUT)) {
                    handler.postAtTime(this, SPEAKER_TOKEN, SystemClock.uptimeMillis() + SPEAKER_DELAY_MS);
                }
            }
        };
        handler.postAtTime(check, SPEAKER_TOKEN, SystemClock.uptimeMillis() + SPEAKER_DELAY_MS);
    }
}
