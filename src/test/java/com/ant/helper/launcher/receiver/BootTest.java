package com.ant.helper.launcher.receiver;

import static com.ant.helper.launcher.DesktopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.A0_2;

import app.data.AppContactRepository;
import app.profile.model.Clock;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.ability.keep.KeepAliveService;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowApplication;

/**
 * Job 24: after boot the keep-alive service starts and the Launcher comes up, by the reserved
 * alarm clock when exact alarms are allowed (the restore 15 s later then finds the Launcher up and
 * only reschedules the speaking hours), or at once when they are not, with the speaking hour's
 * alarm set again.
 */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void bootStartsTheServiceBringsTheLauncherUpAndReschedulesTheSpeakingHour() {
        AppContactRepository.getSettings().setClockSpeak(true);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.HOUR_OF_DAY, 2);
        int hour = next.get(Calendar.HOUR_OF_DAY) == 0 ? 24 : next.get(Calendar.HOUR_OF_DAY);
        offMainThread(() -> {
            A0_2.S(app).inserter.insert(new Clock(null, hour, 1, null, null));
            return null;
        });

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> alarm("BOOT_LAUNCH_RESTORE") != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("boot_skip_launch", false));
        ScheduledAlarm reserved = alarms.peekNextScheduledAlarm();
        assertNotNull("alarm clock reserved", reserved.getAlarmClockInfo());
        assertEquals(Launcher.class.getName(),
                shadowOf(reserved.operation).getSavedIntent().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        startLauncher("添加应用");
        alarms.fireAlarm(alarm("BOOT_LAUNCH_RESTORE"));
        waitFor(() -> speakAlarmHour() == hour);
        assertNull("the Launcher is up already", shadowOf(app).getNextStartedActivity());

        // The next boot, in a new process (its bring-up marks start clear), without exact alarms
        // brings the Launcher up at once.
        com.bumptech.glide.e_2.a_4 = 0;
        com.bumptech.glide.e_2.b = false;
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        alarms.getScheduledAlarms().forEach(alarm -> app.getSystemService(AlarmManager.class).cancel(alarm.operation));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> speakAlarmHour() == hour);
        assertEquals(Launcher.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private ScheduledAlarm alarm(String action) {
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (intent.getAction() != null && intent.getAction().endsWith(action)) {
                return alarm;
            }
        }
        return null;
    }

    /** The hour the clock speech alarm is set for, or -1. */
    private int speakAlarmHour() {
        ScheduledAlarm alarm = alarm("CLOCK_SPEAK_ALARM");
        return alarm == null ? -1 : shadowOf(alarm.operation).getSavedIntent().getIntExtra("clock_speak_hour", -1);
    }
}
