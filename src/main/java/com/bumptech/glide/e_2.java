package com.bumptech.glide;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.ant.helper.launcher.Launcher;

/**
 * Static helpers the code calls under this name: the app's launch intent and bringing up its UI
 * after boot (with the alarms the boot receiver reserves for it), and Compose helpers (corner
 * radius, string resource, the velocity tracker's least-squares fit).
 */
public final class e_2 {
    /** Request code of the boot alarm clock that opens the launch activity. */
    private static final int BOOT_RESERVE_REQUEST = 45063;
    /** Request code of the restore broadcast 15 s after boot. */
    private static final int BOOT_RESTORE_REQUEST = 45065;
    private static final String BOOT_RECEIVER = "com.ant.helper.launcher.receiver.BootReceiver";
    private static final String BOOT_LAUNCH_RESTORE_ACTION = "com.ant.helper.launcher.action.BOOT_LAUNCH_RESTORE";

    /** True once the UI has been brought up after boot. */
    public static volatile boolean b;
    /** Time (ms) of the last boot bring-up attempt, 0 when none. */
    public static volatile long a_4;

    private e_2() {
    }

    /** The intent that opens the launcher activity as a new task. */
    public static Intent P(Context context) {
        Intent intent = new Intent(context, Launcher.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /** Brings up the launcher UI now and records it as shown. */
    public static void U(Context context) {
        a_4 = System.currentTimeMillis();
        context.startActivity(P(context));
        b = true;
    }

    /**
     * Records a boot bring-up step with its trigger ("immediate" at boot, "restore" on the retry)
     * and the time since the bring-up stamp.
     */
    public static void x(Context context, String reason) {
        long since = a_4 == 0L ? -1L : System.currentTimeMillis() - a_4;
        Log.i("BootLaunch", "bring-up " + reason + " shown=" + b + " sinceStampMs=" + since);
    }

    /** Cancels the alarms reserved at boot: the alarm clock opening the UI and the restore broadcast. */
    public static void y(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent reserve = PendingIntent.getActivity(context, BOOT_RESERVE_REQUEST, P(context),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (reserve != null) {
            alarmManager.cancel(reserve);
            reserve.cancel();
        }
        Intent restoreIntent = new Intent(BOOT_LAUNCH_RESTORE_ACTION).setClassName(context, BOOT_RECEIVER);
        PendingIntent restore = PendingIntent.getBroadcast(context, BOOT_RESTORE_REQUEST, restoreIntent,
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (restore != null) {
            alarmManager.cancel(restore);
            restore.cancel();
        }
    }

    /** CornerRadius(x, y) as its packed long value. */
    public static long c(float x, float y) {
        return CornerRadiusKt.CornerRadius(x, y);
    }

    /**
     * Fits a degree-2 polynomial to the first sampleCount (x, y) points by least squares and
     * writes its 3 coefficients into coefficients (Compose's velocity fit); throws
     * IllegalArgumentException when the points cannot be fitted.
     */
    public static float[] T(float[] x, float[] y, int sampleCount, float[] coefficients) {
        return VelocityTrackerKt.polyFitLeastSquares(x, y, sampleCount, 2, coefficients);
    }

    /** stringResource(id) inside a composition. */
    public static String c0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
