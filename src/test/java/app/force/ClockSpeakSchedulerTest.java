package app.force;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.A0_2;

import app.camera.ClockDao;
import app.data.AppContactRepository;
import app.profile.model.Clock;

import com.ant.helper.launcher.DesktopTestSupport;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/**
 * The clock speech's hour scheduling: from the main thread too, the alarm goes to the nearest
 * coming full hour that speaks (hours 1 to 24, midnight being 24), and is cancelled when the
 * speech is turned off.
 */
@RunWith(RobolectricTestRunner.class)
public class ClockSpeakSchedulerTest {
    @Test(timeout = 60_000)
    public void theAlarmGoesToTheNextSpeakingHourAndIsCancelledWhenSpeechIsOff() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int next = (hour + 2) % 24;
        DesktopTestSupport.offMainThread(() -> {
            ClockDao clocks = A0_2.S(app);
            for (int h : new int[]{(hour + 5) % 24, next}) {
                clocks.inserter.insert(new Clock(null, h == 0 ? 24 : h, 1, null, null));
            }
            return null;
        });
        AppContactRepository.getSettings().setClockSpeak(true);

        ClockSpeakScheduler.reschedule(app, true);
        DesktopTestSupport.waitFor(() -> alarms.peekNextScheduledAlarm() != null);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(next, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());

        AppContactRepository.getSettings().setClockSpeak(false);
        ClockSpeakScheduler.reschedule(app, false);
        DesktopTestSupport.waitFor(() -> alarms.peekNextScheduledAlarm() == null);
    }
}
