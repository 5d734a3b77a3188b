package app.force

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.util.Log
import app.data.AppContactRepository
import app.exit.AppExitManager
import com.ant.helper.launcher.App
import force.ActivityCounter

/**
 * Force-desktop mode ("强制桌面"): while it is on, a check on the main thread watches which app is
 * in front (through usage access) and brings this launcher back when another home app has been
 * in front for [OTHER_HOME_GRACE_MS] while none of this app's activities is started. The check
 * runs only while the mode is on, the app has not been exited, the screen is on and usage access
 * is granted ([state]). A finished call also asks for the launcher to come back ([tryLaunch]).
 *
 * Some members have two names because callers use both: [handler]/[mainHandler],
 * [checkTask]/[checkRunnable], [refresh]/[updateState], [tryLaunch]/[requestLaunch];
 * [currentPackage] reads [foregroundPackage].
 */
object ForceLauncher {
    private const val TAG = "ForceLauncher"

    /** Time between two checks while checking runs. */
    private const val CHECK_INTERVAL_MS = 1000L

    /** Delay of a check asked for right away ([scheduleCheck] with true). */
    private const val QUICK_CHECK_DELAY_MS = 200L

    /** How long another home app may stay in front before this launcher is started again. */
    private const val OTHER_HOME_GRACE_MS = 1000L

    /** Launches not forced are at least this far apart. */
    private const val LAUNCH_THROTTLE_MS = 3000L

    /** How far back the usage events are read to find the app in front. */
    private const val EVENT_LOOKBACK_MS = 60_000L

    /** Whether checking may run, and unlock bookkeeping. */
    class State {
        /** Screen unlocks seen since the process started. */
        @JvmField
        var unlockCount = 0

        /** Usage access is granted, so the app in front can be read. */
        @JvmField
        var monitorReady = false

        /** The mode is on, the app has not been exited and the screen is on. */
        @JvmField
        var active = false

        /** When this launcher was last started by [tryLaunch] (wall clock, ms). */
        @JvmField
        var lastLaunchAt = 0L

        /** Stores both flags; checking runs only while both hold. */
        @Synchronized
        fun update(monitorReady: Boolean, active: Boolean) {
            this.monitorReady = monitorReady
            this.active = active
        }

        /** True while the foreground check should run. */
        @get:Synchronized
        val running: Boolean
            get() = monitorReady && active
    }

    /** Started activities of this app; App keeps the count. */
    @JvmField
    val activityCounter = ActivityCounter()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val mainHandler: Handler = handler

    /** One foreground check; it posts the next one itself while checking runs. */
    @JvmField
    val checkTask = Runnable { check() }

    @JvmField
    val checkRunnable: Runnable = checkTask

    @JvmField
    val state = State()

    /**
     * The package last seen in front ("" when unknown, this app's package while one of its
     * activities is started).
     */
    @JvmField
    @Volatile
    var foregroundPackage = ""

    /** When [foregroundPackage] came to the front (wall clock, ms); 0 when not yet known. */
    @JvmField
    @Volatile
    var foregroundSince = 0L

    /** Same as [foregroundPackage]. */
    val currentPackage: String
        get() = foregroundPackage

    /** Home apps other than this one, read on every [refresh]. */
    @Volatile
    private var otherHomePackages: Set<String> = emptySet()

    private fun context(): Context? = App.appContext

    /** Whether the mode is on and the app not exited; a failing settings read counts as off. */
    private fun isModeOn(): Boolean {
        if (AppExitManager.isExited()) return false
        return try {
            AppContactRepository.getSettings().isValneVan()
        } catch (e: Exception) {
            false
        }
    }

    /** Whether usage access is granted, so the app in front can be read. */
    @JvmStatic
    fun isMonitorReady(): Boolean {
        val context = context() ?: return false
        return try {
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = if (Build.VERSION.SDK_INT >= 29) {
                appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
                )
            } else {
                @Suppress("DEPRECATION")
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName
                )
            }
            if (mode == AppOpsManager.MODE_DEFAULT) {
                context.checkCallingOrSelfPermission(android.Manifest.permission.PACKAGE_USAGE_STATS) ==
                    PackageManager.PERMISSION_GRANTED
            } else {
                mode == AppOpsManager.MODE_ALLOWED
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Re-reads whether checking may run (mode, exit, screen, usage access) and the other home
     * apps. Stops pending checks when it may not.
     */
    @JvmStatic
    fun refresh() {
        val context = context()
        val screenOn = context == null ||
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager?)?.isInteractive != false
        state.update(isMonitorReady(), isModeOn() && screenOn)
        if (context != null) {
            otherHomePackages = readOtherHomePackages(context)
        }
        if (!state.running) {
            handler.removeCallbacks(checkTask)
        }
    }

    /** Same as [refresh]. */
    @JvmStatic
    fun updateState() = refresh()

    /** Starts the regular checks (after the current state was refreshed). */
    @JvmStatic
    fun startChecking() = scheduleCheck(false)

    /**
     * Replaces any pending check with one after a short delay (soon = true) or after the regular
     * interval. Does nothing while checking may not run.
     */
    @JvmStatic
    fun scheduleCheck(soon: Boolean) {
        handler.removeCallbacks(checkTask)
        if (!state.running) return
        handler.postDelayed(checkTask, if (soon) QUICK_CHECK_DELAY_MS else CHECK_INTERVAL_MS)
    }

    /**
     * Brings the state in line with the settings: refreshes it, then starts checking when it may
     * run and stops it (clearing what was seen) otherwise. Used after the mode is switched on and
     * during the exit.
     */
    @JvmStatic
    fun syncMonitorService() {
        refresh()
        if (state.running) {
            startChecking()
        } else {
            handler.removeCallbacks(checkTask)
            foregroundPackage = ""
            foregroundSince = 0L
            reset()
        }
    }

    /** Forgets the last launch, so the next one is not held back by the throttle. */
    @JvmStatic
    fun reset() {
        synchronized(state) {
            state.lastLaunchAt = 0L
        }
    }

    /**
     * Starts this launcher's home screen when the mode is on and the app has not been exited.
     * Unless force is set, a launch within [LAUNCH_THROTTLE_MS] of the previous one is skipped.
     * Returns whether the launcher was started.
     */
    @JvmStatic
    fun tryLaunch(reason: String, force: Boolean): Boolean {
        val context = context() ?: return false
        if (!isModeOn()) return false
        val now = System.currentTimeMillis()
        synchronized(state) {
            if (!force && now - state.lastLaunchAt < LAUNCH_THROTTLE_MS) return false
            state.lastLaunchAt = now
        }
        return try {
            val intent = Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            context.startActivity(intent)
            Log.i(TAG, "launch: $reason")
            true
        } catch (e: Exception) {
            Log.e(TAG, "launch failed ($reason): " + e.message)
            false
        }
    }

    /** Same as [tryLaunch]. */
    @JvmStatic
    fun requestLaunch(reason: String, force: Boolean): Boolean = tryLaunch(reason, force)

    private fun check() {
        if (!state.running) return
        val context = context() ?: return
        val now = System.currentTimeMillis()
        val seen = readForegroundPackage(context, now)
        if (seen != null && seen != foregroundPackage) {
            foregroundPackage = seen
            foregroundSince = now
        } else if (foregroundSince == 0L) {
            foregroundSince = now
        }
        // Another home app in front while none of this app's activities is started: bring this
        // launcher back once it has stayed there for the grace time.
        if (activityCounter.count == 0 &&
            foregroundPackage in otherHomePackages &&
            now - foregroundSince >= OTHER_HOME_GRACE_MS
        ) {
            tryLaunch("force_desktop", false)
        }
        if (state.running) {
            handler.postDelayed(checkTask, CHECK_INTERVAL_MS)
        }
    }

    /** The package of the last activity moved to the front, or null when none is known. */
    private fun readForegroundPackage(context: Context, now: Long): String? {
        return try {
            val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
                ?: return null
            val events = usage.queryEvents(now - EVENT_LOOKBACK_MS, now) ?: return null
            val event = UsageEvents.Event()
            var last: String? = null
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                @Suppress("DEPRECATION")
                if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    last = event.packageName
                }
            }
            last
        } catch (e: Exception) {
            null
        }
    }

    private fun readOtherHomePackages(context: Context): Set<String> {
        return try {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            context.packageManager.queryIntentActivities(intent, 0)
                .mapNotNull { it.activityInfo?.packageName }
                .filter { it != context.packageName }
                .toSet()
        } catch (e: Exception) {
            emptySet()
        }
    }
}
