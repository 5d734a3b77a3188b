package com.ant.helper.launcher.module.ability.tts.clock;

import static com.ant.helper.launcher.DesktopTestSupport.findText;
import static com.ant.helper.launcher.DesktopTestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.os.Looper;
import android.view.View;


import app.customization.SettingMenuAction;
import app.data.AppContactRepository;
import app.tts2.TtsManager;
import apiserver.ApiServer;

import com.ant.helper.launcher.Screens;
import com.ant.helper.launcher.module.setting.SettingActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * Job 22: on the clock speech page (the settings hub's clock row) the switch and an hour turned on
 * set an exact alarm for that hour; the alarm opens the speech page, which speaks the hour, saves
 * it as spoken and closes when the speech ends, and the next alarm is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h8000dp")
public class ClockSpeakTest {
    @Test(timeout = 120_000)
    public void anHourTurnedOnIsSpokenByItsAlarm() throws Exception {
        ApiServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContactRepository.getSettings().setLicenceShow(true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        SettingActivity hub = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The hub's clock speech row runs this action.
        new SettingMenuAction(hub, 3).invoke();
        ActivityController<ClockSpeakSettingActivity> page =
                Robolectric.buildActivity(ClockSpeakSettingActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        View root = page.get().getWindow().getDecorView();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String label = (hour == 0 ? 24 : hour) + "时";
        waitFor(() -> findText(root, label) != null);

        page.get().getBinding().toggle.performClick();
        Screens.rowSwitch(findText(root, label)).performClick();
        waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull("exact alarm clock", alarm.getAlarmClockInfo());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));

        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        Intent speech = shadowOf(app).getNextStartedActivity();
        ActivityController<ClockSpeakActivity> speaking = Robolectric.buildActivity(ClockSpeakActivity.class, speech).setup();
        waitFor(() -> TtsManager.systemTts != null && shadowOf(TtsManager.systemTts).getOnInitListener() != null);
        shadowOf(TtsManager.systemTts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitFor(() -> shadowOf(TtsManager.systemTts).getLastSpokenText() != null);
        assertTrue(shadowOf(TtsManager.systemTts).getLastSpokenText(),
                shadowOf(TtsManager.systemTts).getLastSpokenText().endsWith((hour % 12 == 0 ? 12 : hour % 12) + "点整"));
        shadowOf(TtsManager.systemTts).getUtteranceProgressListener().onStart("clockSpeak");
        shadowOf(TtsManager.systemTts).getUtteranceProgressListener().onDone("clockSpeak");
        waitFor(() -> speaking.get().isFinishing());
        assertNotNull(app.getSharedPreferences("clock_speak_scheduler", Context.MODE_PRIVATE).getString("spoken_key", null));
    }
}
