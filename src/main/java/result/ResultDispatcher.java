package result;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

/**
 * Hands the current session's recognition result to its listener; the delayed hand-over runs as
 * ContactLookupAction id 1, which prefers a newer partial result. A partial result is kept until
 * then.
 */
public final class ResultDispatcher {
    public static boolean scheduled;
    public static final Session session = new Session();
    public static String partialText;
    public static long partialTime;
    public static long partialReceivedAt;
    public static String lastText = "";
    public static Function1<? super TimedResult, ?> listener;
    public static boolean busy;
    /** Where the delayed hand-over is posted. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private ResultDispatcher() {
    }

    public static void removeCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    public static boolean isReady() {
        return listener != null;
    }

    public static boolean hasPartialResult() {
        return partialText != null;
    }

    public static void deliver(TimedResult result) {
        listener.invoke(result);
    }

    public static void setBusy(boolean value) {
        busy = value;
    }
}
