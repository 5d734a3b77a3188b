package com.ant.helper.launcher.module.ability.tts.clock;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clock.ClockTaskLambda;
import app.clock.TaskRunnable;

import java.util.Calendar;

/**
 * Full-screen page of the hourly time announcement: shows the time and speaks it through
 * app.tts2.TtsManager, then closes. It is started with the hour in the extra "clock_speak_hour"
 * (app.keepalive.ui.ActivityRestarter.start); each start, including one that reaches a page
 * already shown, resolves that hour off the main thread (ClockTaskLambda kind 0), which posts an
 * app.clock.ClockSpeakTask that speaks and finally calls {@link #finishOnce()}.
 */
public final class ClockSpeakActivity extends AppCompatActivity {
    /** How long the page may stay up at most, should speech never report its end. */
    private static final long TIMEOUT_MS = 60_000L;

    /** True while a page is shown; isShowing, active and enabled always hold the same value. */
    public static volatile boolean isShowing;
    public static volatile boolean active;
    public static volatile boolean enabled;

    /** Set once the spoken hour's key has been saved, so it is saved only once. */
    public boolean keySaved;
    /** Hour decisions asked for and not yet handled. */
    public int speakCount;
    /** True from the start of speech until the page closes. */
    public boolean speaking;
    /** The hour being spoken, -1 before speech starts. */
    public int speakingHour = -1;

    private Binding binding;
    private boolean finishCalled;
    private TaskRunnable timeout;

    public final Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowing(true);
        // shows over the lock screen and wakes the display, like an alarm
        if (Build.VERSION.SDK_INT >= 27) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = new Binding(this);
        setContentView(binding.root);
        timeout = new TaskRunnable(0, this);
        binding.root.postDelayed(timeout, TIMEOUT_MS);
        speakHour(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        speakHour(intent);
    }

    // Resolving reads settings and the database, so it runs off the main thread.
    private void speakHour(Intent intent) {
        int hour = intent != null
                ? intent.getIntExtra("clock_speak_hour", Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
                : Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        speakCount++;
        new Thread(() -> new ClockTaskLambda(hour, 0, this).invoke(), "ClockSpeak").start();
    }

    /** Closes the page; later calls do nothing. */
    public final void finishOnce() {
        if (finishCalled) {
            return;
        }
        finishCalled = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        if (timeout != null) {
            binding.root.removeCallbacks(timeout);
        }
        setShowing(false);
        super.onDestroy();
    }

    private static void setShowing(boolean showing) {
        isShowing = showing;
        active = showing;
        enabled = showing;
    }

    /** The page's views, built in code: the time in large type over an optional second line. */
    public static final class Binding {
        public final LinearLayout root;
        public final TextView timeText;
        public final TextView subText;

        Binding(AppCompatActivity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER);
            root.setBackgroundColor(Color.WHITE);
            timeText = new TextView(activity);
            timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 56);
            timeText.setTextColor(Color.BLACK);
            timeText.setGravity(Gravity.CENTER);
            subText = new TextView(activity);
            subText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            subText.setTextColor(Color.DKGRAY);
            subText.setGravity(Gravity.CENTER);
            subText.setVisibility(View.GONE);
            root.addView(timeText);
            root.addView(subText);
        }
    }
}
