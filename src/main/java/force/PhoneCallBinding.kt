package force

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import androidx.recyclerview.widget.A0_2
import app.common.validateLogArgs
import app.exit.AppExitManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The step-counter watcher (logged as StepCounterWatcher): listens to the step counter sensor and
 * keeps today's step count in the settings (today_step_count), counted from a baseline taken at
 * the first reading of each day (daily_stats_date).
 */
class PhoneCallBinding private constructor(private val context: Context) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        val raw = event.values[0]
        val settings = A0_2.T(context)
        val prefs = settings.prefs
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        var baseline = prefs.getFloat("step_counter_baseline", 0f)
        val lastRaw = prefs.getFloat("step_counter_last_raw", 0f)
        if (!prefs.getBoolean("step_counter_has_baseline", false) || prefs.getString("daily_stats_date", "") != today) {
            // A new day (or the first reading): today's daily stats start from zero.
            baseline = raw
            settings.setDailyStatsDate(today)
            settings.setTodayScreenOnCount(0)
            settings.setStepCounterHasBaseline(true)
        } else if (raw < lastRaw) {
            // The sensor restarted from 0 (reboot): keep the steps counted before it.
            baseline -= lastRaw
        }
        settings.setStepCounterBaseline(baseline)
        settings.setStepCounterLastRaw(raw)
        settings.setTodayStepCount((raw - baseline).toInt().coerceAtLeast(0))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private var watcher: PhoneCallBinding? = null

        /**
         * Starts the watcher when the app runs, the device has a step counter and (Android 10+)
         * activity recognition is allowed; otherwise stops it. Starting twice keeps one listener.
         */
        @Synchronized
        fun sync(context: Context) {
            val appContext = context.applicationContext ?: context
            val sensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            val sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val permitted = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                appContext.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
            if (AppExitManager.isExited() || sensor == null || !permitted) {
                watcher?.let { sensorManager?.unregisterListener(it) }
                watcher = null
                validateLogArgs("StepCounterWatcher", "sync: stopped sensor=${sensor != null} permitted=$permitted")
                return
            }
            if (watcher == null) {
                val listener = PhoneCallBinding(appContext)
                sensorManager?.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
                watcher = listener
                validateLogArgs("StepCounterWatcher", "sync: started")
            }
        }
    }
}
