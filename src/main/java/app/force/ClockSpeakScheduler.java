package app.force;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Looper;

import androidx.recyclerview.widget.A0_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.camera.ClockDao;
import app.common.LogUtilsKt;
import app.common.MainThreadLauncher;
import app.data.AppContactRepository;
import app.exit.AppExitManager;
import app.profile.model.Clock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * Schedules the hourly clock speech: one AlarmManager alarm at the next full hour that has a
 * speaking clock row (hours 1 to 24, 24 being midnight), delivered to ClockSpeakAlarmReceiver
 * with the hour in the extra clock_speak_hour. The receiver opens the speech screen and calls
 * reschedule again for the following hour.
 */
public final class ClockSpeakScheduler {
    public static final ClockSpeakScheduler INSTANCE = new ClockSpeakScheduler();
    public static final ClockSpeakScheduler instance = INSTANCE;
    /** Guards bootDeferUntil and every alarm change. */
    public static final Object lock = new Object();
    /**
     * Set by BootReceiver while its boot alarm clock is pending; until then reschedule leaves the
     * alarms alone. 0 when no boot alarm is pending.
     */
    public static long bootDeferUntil;

    private static final String TAG = "ClockSpeakScheduler";
    private static final String ACTION = "com.ant.helper.launcher.action.CLOCK_SPEAK_ALARM";
    private static final int REQUEST_CODE = 45064;
    private static final String PREFS = "clock_speak_scheduler";
    private static final String KEY_NEXT_AT = "next_at";
    private static final String KEY_SPOKEN = "spoken_key";

    /** Hour keys (see hourKey) whose speech is decided but not yet done. */
    private final HashSet<String> pendingKeys = new HashSet<>();

    private ClockSpeakScheduler() {
    }

    /** The current hour as the clock rows number it: 1 to 24, midnight being 24. */
    public static int currentHour() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour == 0 ? 24 : hour;
    }

    /** millis as local "yyyy-MM-dd HH:mm:ss", for the log. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /** True from Android 12 on when the user has not allowed exact alarms for this app. */
    public static boolean cannotScheduleExactAlarms(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return false;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarmManager != null && !alarmManager.canScheduleExactAlarms();
    }

    /** Whether a permission the on-time speech needs (exact alarms) is missing. */
    public static boolean isPermissionMissing(Context context) {
        return cannotScheduleExactAlarms(context);
    }

    /** Cancels the pending clock speech alarm, if any. */
    public static void cancelAlarm(Context context) {
        synchronized (lock) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(alarmIntent(context, 0));
            }
            prefs(context).edit().remove(KEY_NEXT_AT).apply();
        }
    }

    /**
     * Sets the alarm for the next speaking hour, or cancels it when the clock speech is off or no
     * hour speaks. Does nothing after exit or while the boot alarm defers it. With force false an
     * alarm already set for the same time is kept; force true sets it again (after boot, an
     * update or a settings change the system may have dropped it). Safe from any thread: the hours
     * are read from the database, so a call on the main thread does the work on a background one.
     */
    public static void reschedule(Context context, boolean force) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MainThreadLauncher.submit(() -> reschedule(appContext, force));
            return;
        }
        synchronized (lock) {
            if (AppExitManager.isExited()) {
                return;
            }
            long now = System.currentTimeMillis();
            if (bootDeferUntil > now) {
                LogUtilsKt.validateLogArgs(TAG, "reschedule deferred until " + formatTime(bootDeferUntil));
                return;
            }
            ArrayList hours = A0_2.T(appContext).isClockSpeak() ? AppContactRepository.getSpeakHours() : new ArrayList();
            Calendar next = nextSpeakTime(now, hours);
            if (next == null) {
                cancelAlarm(appContext);
                LogUtilsKt.validateLogArgs(TAG, "no clock speak hour, alarm cancelled");
                return;
            }
            long triggerAt = next.getTimeInMillis();
            int hour = next.get(Calendar.HOUR_OF_DAY) == 0 ? 24 : next.get(Calendar.HOUR_OF_DAY);
            SharedPreferences prefs = prefs(appContext);
            if (!force && prefs.getLong(KEY_NEXT_AT, 0L) == triggerAt) {
                return;
            }
            AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager == null) {
                return;
            }
            PendingIntent operation = alarmIntent(appContext, hour);
            if (cannotScheduleExactAlarms(appContext)) {
                // Without the exact-alarm permission the speech may come a little late.
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, operation);
            } else {
                alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(triggerAt, null), operation);
            }
            prefs.edit().putLong(KEY_NEXT_AT, triggerAt).apply();
            LogUtilsKt.validateLogArgs(TAG, "next clock speak hour=" + hour + " at " + formatTime(triggerAt));
        }
    }

    /**
     * Decides whether the hour is spoken now: the clock speech is on, the hour is the current one,
     * a speaking row is stored for it, and it was neither spoken nor already decided today. A
     * speaking decision stays pending until saveKey or clearPendingKey.
     */
    public SpeakDecision resolveSpeak(int hour) {
        Context context = AppContactRepository.context;
        Clock clock = findSpeakingClock(context, hour);
        String key = hourKey(hour);
        synchronized (lock) {
            boolean speak = clock != null
                    && A0_2.T(context).isClockSpeak()
                    && hour == currentHour()
                    && !key.equals(prefs(context).getString(KEY_SPOKEN, null))
                    && !pendingKeys.contains(key);
            if (speak) {
                pendingKeys.add(key);
            }
            return new SpeakDecision(hour, speak, clock);
        }
    }

    /** Records the hour as spoken today, so a repeated alarm does not speak it again. */
    public void saveKey(int hour) {
        String key = hourKey(hour);
        synchronized (lock) {
            pendingKeys.remove(key);
            prefs(AppContactRepository.context).edit().putString(KEY_SPOKEN, key).apply();
        }
    }

    /** Gives back a speaking decision that was not carried out, so the hour may be spoken later. */
    public void clearPendingKey(int hour) {
        synchronized (lock) {
            pendingKeys.remove(hourKey(hour));
        }
    }

    /** The next full hour after now whose hour (1 to 24) is in hours, within a day; or null. */
    private static Calendar nextSpeakTime(long now, ArrayList hours) {
        Calendar candidate = Calendar.getInstance();
        candidate.setTimeInMillis(now);
        candidate.set(Calendar.MINUTE, 0);
        candidate.set(Calendar.SECOND, 0);
        candidate.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < 24; i++) {
            candidate.add(Calendar.HOUR_OF_DAY, 1);
            int hour = candidate.get(Calendar.HOUR_OF_DAY);
            if (hours.contains(hour == 0 ? 24 : hour)) {
                return candidate;
            }
        }
        return null;
    }

    /** The stored row for the hour with tts_speak = 1, or null. */
    private static Clock findSpeakingClock(Context context, int hour) {
        ClockDao dao = A0_2.S(context);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM clocks WHERE hour = ? AND tts_speak = 1 LIMIT 1", 1);
        query.bindLong(1, hour);
        Cursor cursor = A0_2.q0(dao.database, query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int speakText = CursorUtil.getColumnIndexOrThrow(cursor, "speak_text");
            int audioPath = CursorUtil.getColumnIndexOrThrow(cursor, "extra_audio_path");
            return new Clock(cursor.isNull(id) ? null : cursor.getLong(id), hour, 1,
                    cursor.isNull(speakText) ? null : cursor.getString(speakText),
                    cursor.isNull(audioPath) ? null : cursor.getString(audioPath));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Today's date and the hour, e.g. "20240501-08". */
    private static String hourKey(int hour) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "-" + hour;
    }

    private static PendingIntent alarmIntent(Context context, int hour) {
        // ClockSpeakAlarmReceiver, named by class name (it needs the speech screen's class).
        Intent intent = new Intent(ACTION)
                .setClassName(context.getPackageName(), "com.ant.helper.launcher.receiver.ClockSpeakAlarmReceiver")
                .putExtra("clock_speak_hour", hour);
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
