package app.call.accept;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Receiver registration for Android 13 (API 33) and later, where a receiver registered at run time
 * must say whether other apps may send to it.
 */
public final class CompatApi {
    private CompatApi() {
    }

    /**
     * Registers receiver as not exported: only this app and the system (whose protected broadcasts,
     * such as TIME_SET, are still delivered) can reach it. Returns the sticky intent, if any.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
