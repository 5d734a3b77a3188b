/*
 * Turns accelerometer readings into a fall alarm through a phase state machine: free fall, then
 * impact, then a stretch of near-1 g stillness. Each event's magnitude is converted to multiples
 * of standard gravity and judged against the current phase, and the private timestamps track how
 * long each phase has lasted. A confirmed fall vibrates the device through context and invokes
 * callback, at most once per 60 seconds. FallDetectionManager sets sensorManager, accelerometer,
 * context and callback before it registers this listener.
 */
package app.fall

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Vibrator
import app.common.validateLogArgs
import app.compat.OreoCompat
import app.vip.VersionChecker
import kotlin.math.sqrt

class FallDetector : SensorEventListener {

    var callback: () -> Unit = {}
    var sensorManager: SensorManager? = null
    var accelerometer: Sensor? = null
    var context: Context? = null

    /**
     * Starts at 0, so the first confirmed fall is not held back by the cooldown.
     */
    private var lastAlertMs = 0L

    private var phase = Phase.IDLE
    private var freeFallStartMs = 0L
    private var impactTimeMs = 0L
    private var stillStartMs = 0L
    private var accuracy = Int.MIN_VALUE
    /**
     * Clears phase timestamps only; lastAlertMs survives, so the cooldown outlasts a reset.
     */
    fun reset() {
        phase = Phase.IDLE
        freeFallStartMs = 0L
        impactTimeMs = 0L
        stillStartMs = 0L
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type != Sensor.TYPE_ACCELEROMETER) return
        if (!VersionChecker.isVipActive()) return

        val ax = event.values[0]
        val ay = event.values[1]
        val az = event.values[2]

        // A device lying still reads about (0, 0, 9.81), giving g ≈ 1.0, while free fall drives g
        // toward 0.
        val g = (sqrt(ax * ax + ay * ay + az * az) / 9.80665f)
        val now = System.currentTimeMillis()

        when (phase) {

            Phase.IDLE -> {
                if (g < 0.35f) {
                    phase = Phase.FREE_FALL
                    freeFallStartMs = now
                    validateLogArgs("FallDetectionService", "phase → FREE_FALL g=$g")
                }
            }
            Phase.FREE_FALL -> {
                val freeFallMs = now - freeFallStartMs
                // Impact counts only after at least 80 ms of free fall: g = 3.0 at 120 ms moves
                // on, while at 50 ms the next check resets.
                if ((g >= 2.5f && freeFallMs >= 80L)) {
                    phase = Phase.IMPACT_WAIT
                    impactTimeMs = now
                    validateLogArgs("FallDetectionService", "phase → IMPACT_WAIT g=$g freeFallMs=$freeFallMs")
                    return
                }
                // A dip that ends above 0.65 g within 80 ms, or no impact within 500 ms, aborts;
                // readings between 0.65 g and 2.5 g after 80 ms keep waiting.
                if (freeFallMs > 500L || (g >= 0.65f && freeFallMs < 80L) || (g >= 2.5f && freeFallMs < 80L)) {
                    if (freeFallMs > 500L) validateLogArgs("FallDetectionService", "FREE_FALL timeout g=$g, reset")
                    reset()
                    return
                }
            }

            Phase.IMPACT_WAIT -> {
                // Each further spike restarts the 2.5 s window, so the timeout counts from the
                // last impact.
                if (g >= 2.5f) {
                    impactTimeMs = now
                }
                if (now - impactTimeMs > 2500L) {
                    validateLogArgs("FallDetectionService", "IMPACT_WAIT timeout, reset")
                    reset()
                    return
                }
                if (g in 0.65f..1.45f) {
                    phase = Phase.STILL_CONFIRM
                    stillStartMs = now
                    validateLogArgs("FallDetectionService", "phase → STILL_CONFIRM g=$g")
                }
            }
            Phase.STILL_CONFIRM -> {
                if (g in 0.65f..1.45f) {

                    val stillMs = now-stillStartMs

                    // Entering at t = 1000 ms and reading 1.1 g at t = 2600 ms gives stillMs =
                    // 1600, which confirms the fall.
                    if (stillMs >= 1500L) {
                        validateLogArgs("FallDetectionService", "SOS 检测到疑似摔倒 g=$g stillMs=$stillMs")
                        // Resets before the cooldown check, so a suppressed alert still restarts
                        // detection from IDLE.
                        reset()
                        if (now - lastAlertMs < 60_000L) {
                            validateLogArgs("FallDetectionService", "SOS 冷却中，跳过通知")
                            return
                        }
                        lastAlertMs = now

                        context?.let {
                            val vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            if (vibrator.hasVibrator()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    vibrator.vibrate(OreoCompat.vibrationEffect())
                                } else {
                                    @Suppress("DEPRECATION")
                                    vibrator.vibrate(1000L)
                                }
                            }
                        }

                        callback.invoke()
                    }
                } else if (g >= 2.5f && now - impactTimeMs <= 2500L) {
                    phase = Phase.IMPACT_WAIT
                    impactTimeMs = now
                    stillStartMs = 0L
                    validateLogArgs("FallDetectionService", "STILL interrupted by motion, back to IMPACT_WAIT g=$g")
                } else if (now - impactTimeMs > 2500L) {
                    validateLogArgs("FallDetectionService", "STILL failed, reset g=$g")
                    reset()
                } else {
                    // Movement outside the band but below impact level restarts the stillness
                    // timer without leaving the phase.
                    stillStartMs = now
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, newAccuracy: Int) {
        if (newAccuracy != accuracy) {
            accuracy = newAccuracy
            validateLogArgs("FallDetectionService", "onAccuracyChanged accuracy=$accuracy")
        }
    }
}
