/*
 * Keeps at most one registered FallDetector and switches it on or off from the SOS settings.
 * refresh reads availability and the switch_sos preference, while setEnabled first stores the
 * switch and then makes the same check, and both end in start or stop. start builds the detector,
 * wires its callback to launch sendSosTask on the IO dispatcher, registers it for accelerometer
 * events and stores it in instance. A later start call sees instance and returns. stop
 * unregisters, clears and forgets that detector.
 */
package app.fall

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import app.binding.AppHolder
import app.common.validateLogArgs
import app.data.AppContactRepository
import app.exit.AppExitManager
import app.vip.VersionChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object FallDetectionManager {
    /**
     * Volatile so that a detector stored by start is seen on other threads; null means no listener
     * is registered.
     */
    @Volatile
    private var instance: FallDetector? = null
    fun start() {
        if (AppExitManager.isExited()) return
        // Without an active VIP state, any running detector is torn down too, not only left
        // unstarted.
        if (!VersionChecker.isVipActive()) {
            validateLogArgs("FallDetectionManager", "VIP 未生效，不启动跌落检测")
            stop()
            return
        }
        if (instance != null) {
            validateLogArgs("FallDetectionManager", "already running")
            return
        }
        val ctx = AppHolder.getAppContext()
        val detector = FallDetector().apply {
            context = ctx
            sensorManager = ctx.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            // Notify the emergency contacts in the background
            callback = {
                CoroutineScope(Dispatchers.IO).launch { sendSosTask() }
            }
        }
        // Resets before registering, so the state machine begins in IDLE.
        detector.reset()
        detector.sensorManager?.registerListener(
            detector,
            detector.accelerometer,
            SensorManager.SENSOR_DELAY_GAME
        )

        instance = detector
        validateLogArgs("FallDetectionManager", "started")
    }

    fun stop() {
        instance?.also { detector ->
            detector.sensorManager?.unregisterListener(detector)
            detector.context = null
            detector.reset()
        }
        instance = null
        validateLogArgs("FallDetectionManager", "stopped")
    }

    @Synchronized
    fun refresh() {
        if (AppExitManager.isExited()) return stop()
        // An exception while reading availability is treated like unavailability and stops
        // detection.
        val available = try {
            AppContactRepository.getSettings().isSosAvailable()
        } catch (e: Exception) {
            return stop()
        }

        if (!available) return stop()

        val enabled = AppContactRepository.getSettings()
            .prefs
            .getBoolean("switch_sos", false)

        if (enabled) {
            start()
        } else {
            stop()
        }
    }

    @Synchronized
    fun setEnabled(enabled: Boolean) {
        AppContactRepository.getSettings().setSosSwitch(enabled)
        val available = try {
            AppContactRepository.getSettings().isSosAvailable()
        } catch (e: Exception) {
            stop()
            return
        }
        if (available)
            if (enabled) start() else stop()
        else
            stop()
    }

}
