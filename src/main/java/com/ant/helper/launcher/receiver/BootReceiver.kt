package com.ant.helper.launcher.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.data.AppContactRepository
import app.force.ClockSpeakScheduler
import com.ant.helper.launcher.common.ThreadHandler
import com.ant.helper.launcher.module.ability.keep.KeepAliveService
import com.bumptech.glide.e_2
import compat.ServiceStarter
import app.exit.AppExitManager
import logging.validateLogArgs
import app.callback.DebugLog
import permission.BackgroundStartChecker

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return
        if (AppExitManager.isExited()) return
        
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED,
            "android.intent.action.QUICKBOOT_POWERON",
            "com.htc.intent.action.QUICKBOOT_POWERON" -> {
                validateLogArgs("BootReceiver", intent.action ?: "boot")
                AppContactRepository.setContext(context)
                // Never auto-start the UI if the app is marked exited
                if (AppExitManager.isExited()) return
                
                val appContext = context.applicationContext
                
                // Check UI state with 45-second debounce
                val now = System.currentTimeMillis()
                // Returns early in two cases. One is when e_2.b is set and e_2.a_4 is under 45 s
                // old. The other is when e_2.b is clear and e_2.a_4 is nonzero and under 3 s old,
                // so a second boot action 2 s after the first stops here.
                val shownRecently = e_2.b && (now - e_2.a_4 < 45000L)
                val shownOrBusy = shownRecently ||
                    (!e_2.b && e_2.a_4 != 0L && now - e_2.a_4 < 3000L)
                
                if (!shownOrBusy) {
                    // The stamp is written before any work, so a duplicate broadcast arriving
                    // during the steps below already sees it.
                    e_2.a_4 = now
                    e_2.b = false
                } else {
                    DebugLog.logFlag("debounce shown=", shownRecently, "BootLaunch")
                    return
                }
                
                // Start the keep-alive service in boot mode
                try {
                    // A failure here is only logged, so the alarm steps below still run.
                    val serviceIntent = android.content.Intent(appContext, KeepAliveService::class.java).apply {
                        putExtra("boot_skip_launch", true)
                    }
                    // From Android O, a service started from the background must be started as a
                    // foreground service.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        ServiceStarter.startForegroundService(appContext, serviceIntent)
                    } else {
                        appContext.startService(serviceIntent)
                    }
                } catch (e: Exception) {
                     DebugLog.logPair("keep alive start failed: ", e.message, "BootLaunch")
                }

                // Reserve an exact alarm clock that opens the launch activity
                var reserved = false
                // The alarm fires 4 s after boot, and bootDeferUntil is set 2 s past it, at now +
                // 6000.
                val bootReserveAt = now + 4000L
                // Request codes 45063 and 45065 differ so the two PendingIntents never replace
                // each other. FLAG_UPDATE_CURRENT reuses one per code across repeated boots.
                val bootReservePi = PendingIntent.getActivity(
                    appContext,
                    45063,
                    e_2.P(appContext),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
                
                // Holding ClockSpeakScheduler.lock makes the exit check, the bootDeferUntil write
                // and setAlarmClock one step for other holders of the lock.
                synchronized(ClockSpeakScheduler.lock) {
                    if (!AppExitManager.isExited()) {
                        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // Exact alarms need canScheduleExactAlarms from Android S. Without it,
                        // setAlarmClock throws.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                            reserved = try {
                                ClockSpeakScheduler.bootDeferUntil = now + 6000L
                                alarmManager.setAlarmClock(
                                    AlarmManager.AlarmClockInfo(bootReserveAt, bootReservePi),
                                    bootReservePi,
                                )
                                validateLogArgs(
                                    "ClockSpeakScheduler",
                                    "boot reserve: setAlarmClock " + ClockSpeakScheduler.formatTime(bootReserveAt)
                                )
                                true
                            } catch (e: Exception) {
                                // Clearing the defer on failure keeps it from holding off
                                // rescheduling when no alarm was set.
                                ClockSpeakScheduler.bootDeferUntil = 0L
                                validateLogArgs("ClockSpeakScheduler", "boot reserve failed: " + e.message)
                                false
                            }
                        } else {
                            validateLogArgs("ClockSpeakScheduler", "boot reserve: no exact alarm")
                        }
                    }
                }
                
                // Schedule the restore broadcast at +15s
                val retryAt = now + 15_000L
                if (!AppExitManager.isExited()) {
                    val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val restoreIntent = android.content.Intent(appContext, BootReceiver::class.java)
                    restoreIntent.action = BOOT_LAUNCH_RESTORE_ACTION
                    val restorePi = PendingIntent.getBroadcast(
                        appContext,
                        45065,
                        restoreIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    try {
                        // setAndAllowWhileIdle still fires in Doze, but not at an exact time.
                        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, retryAt, restorePi)
                    } catch (e: Exception) {
                        DebugLog.logPair("restore schedule failed: ", e.message, "BootLaunch")
                    }
                }
                
                e_2.x(appContext, "immediate")
                validateLogArgs(
                    "BootLaunch",
                    "onBoot reserved=" + reserved + " overlay=" + Settings.canDrawOverlays(appContext) +
                        " bgStart=" + BackgroundStartChecker.isAllowed(appContext)
                )
                
                // If the alarm clock could not be reserved, reschedule and launch now
                if (!reserved) {
                    // Only taken when no alarm clock was set: no permission, a thrown error, or
                    // exit.
                    rescheduleClockSpeak(appContext)
                    e_2.U(appContext)
                }
                
            }
            
            Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // App was updated
                validateLogArgs("BootReceiver", "ACTION_MY_PACKAGE_REPLACED")
                AppContactRepository.setContext(context)
                // Reschedule the clock speak alarm
                rescheduleClockSpeak(context)
            }

            // The retry 15 s after boot clears the defer under the same lock, then reschedules. It
            // stops there if e_2.b is already set.
            BOOT_LAUNCH_RESTORE_ACTION -> {
                validateLogArgs("BootReceiver", "BOOT_LAUNCH_RESTORE")
                if (AppExitManager.isExited()) return
                val appContext = context.applicationContext
                // Clear the boot defer and reschedule
                synchronized(ClockSpeakScheduler.lock) { ClockSpeakScheduler.bootDeferUntil = 0L }
                rescheduleClockSpeak(appContext)

                if (e_2.b) {
                    validateLogArgs("BootLaunch", "restore: ui already shown")
                    return
                }
                validateLogArgs("BootLaunch", "restore: retry bring-up")
                e_2.x(appContext, "restore")
                e_2.U(appContext)
            }
        }
    }
    
    /**
     * The scheduler reads the speaking hours from the database, which Room refuses on the main
     * thread where broadcasts arrive, so it runs on the app's background helper.
     */
    private fun rescheduleClockSpeak(context: Context) {
        ThreadHandler.runOnAsync { ClockSpeakScheduler.reschedule(context, true) }
    }

    companion object {
        /**
         * The restore PendingIntent targets this receiver explicitly with this action, which
         * routes it to the restore branch.
         */
        const val BOOT_LAUNCH_RESTORE_ACTION = "com.ant.helper.launcher.action.BOOT_LAUNCH_RESTORE"
    }
}
