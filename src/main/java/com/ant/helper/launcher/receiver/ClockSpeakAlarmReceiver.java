/*
 * Receives the clock-speak alarm broadcast and forwards it. For the matching action it gives
 * AppContactRepository the context, starts ActivityRestarter with the hour, and reschedules. Null
 * arguments, an exited app or any other action do nothing.
 */
package com.ant.helper.launcher.receiver;

import app.data.AppContactRepository;

import app.force.ClockSpeakScheduler;

import app.keepalive.ui.ActivityRestarter;

import app.common.LogUtilsKt;

import app.exit.AppExitManager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakActivity;

import u2.b_2;

public final class ClockSpeakAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        if (AppExitManager.isExited()) {
            return;
        }
        if (b_2.a(intent.getAction(), "com.ant.helper.launcher.action.CLOCK_SPEAK_ALARM")) {
            String tag = "ClockSpeakAlarmReceiver";
            LogUtilsKt.validateLogArgs(tag, "legacy alarm forward");
            AppContactRepository.setContext(context);
            ClockSpeakScheduler scheduler = ClockSpeakScheduler.instance;
            // A broadcast without the clock_speak_hour extra falls back to
            // ClockSpeakScheduler.currentHour().
            int hour = intent.getIntExtra("clock_speak_hour", ClockSpeakScheduler.currentHour());
            boolean active = ClockSpeakActivity.active;
            ActivityRestarter.start(hour, context);
            // reschedule runs after each handled alarm, with false as its flag.
            ClockSpeakScheduler.reschedule(context, false);
        }
    }
}
