/*
 * Runs an app exit sequence as a zero-argument function, with the mode chosen by the constructor.
 * Mode 0 cancels all notifications and starts another home app, falling back to home settings if
 * none starts. It then finishes this app's tasks, including the activity's own, and posts a
 * delayed action to MainThreadLauncher. Mode 1 cancels the work tagged TAG_KEEP_WORK and waits up
 * to three seconds for that. It then posts a fresh mode-0 instance through MainThreadLauncher.
 * Every step catches and logs its own exceptions, so a failing step never stops the later ones.
 */
package app.exit

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log
import com.ant.helper.launcher.module.setting.SettingActivity
import java.util.concurrent.TimeUnit
import app.common.MainThreadLauncher
import kotlin.jvm.internal.Lambda
import n0.IndexedComparator

class AppExitAction private constructor(
    private val mode: Int,
    private val activity: Activity,
    private val context: Context
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Selects mode 0, the full exit sequence.
     */
    constructor(activity: Activity, context: Context) : this(0, activity, context) {

    }

    /**
     * Selects mode 1. Its arguments come in the reverse order of the mode-0 constructor, and the
     * activity must be a SettingActivity.
     */
    constructor(context: Context, activity: SettingActivity) : this(1, activity, context) {

    }

    override fun invoke() {
        exit()
    }

    /**
     * Any mode other than 0 takes the else branch.
     */
    private fun exit() {
        when (mode) {
            0 -> {
                // --- 退出流程 ---
                // 1. 关闭所有通知
                try {
                    val nm = context.getSystemService(Context.NOTIFICATION_SERVICE)
                            as NotificationManager
                    nm.cancelAll()
                } catch (e:Exception) {
                    Log.e("AppExitManager", "notifications failed: " + e.message)
                }
                // 2. 切换到其它 launcher，全部失败时打开默认桌面设置
                val homeIntent = Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_HOME)
                // 列出所有 launcher（排除自身）
                val pm = activity.packageManager
                val allHomes = pm.queryIntentActivities(homeIntent, 0)
                // This app's own package is removed from the list, so the switch never lands back
                // on this launcher.
                val otherHomes = allHomes.filter {
                    it.activityInfo.packageName != activity.packageName
                }
                val sortedHomes = otherHomes.sortedWith(IndexedComparator(6))
                var switched = false
                // The first home activity that starts without an exception wins. Failed attempts
                // are logged and the next one is tried.
                for (home in sortedHomes) {
                    try {
                        val intent = Intent(homeIntent).apply {
                            this.component = ComponentName(
                                    home.activityInfo.packageName,
                                    home.activityInfo.name
                            )
                            // NEW_TASK lets the new home start in its own task, apart from the
                            // tasks removed below.
                            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        activity.startActivity(intent)
                        switched = true
                        break
                    } catch (e:Exception) {
                        Log.e("AppExitManager", "system home failed: " + e.message)
                    }
                }
                // Opens the system home settings only when no other launcher could be started,
                // including when the filtered list is empty.
                if (!switched) {
                    try {
                        val settingsIntent = Intent(Settings.ACTION_HOME_SETTINGS).apply {
                            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        activity.startActivity(settingsIntent)
                    } catch (e:Exception) {
                        Log.e("AppExitManager", "home settings failed: " + e.message)
                    }
                }
                // 3. 关闭最近任务（所有历史任务一起关闭）
                try {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE)
                            as ActivityManager
                    // getAppTasks lists this app's own tasks, and finishAndRemoveTask also removes
                    // each one from the recents list.
                    for (task in am.getAppTasks()) {
                        task.finishAndRemoveTask()
                    }
                } catch (e:Exception) {
                    Log.e("AppExitManager", "app tasks failed: " + e.message)
                }
                // 4. 结束自身 activity 并移除任务
                if (!activity.isFinishing()) {
                    activity.finishAndRemoveTask()
                }
                // The 300 ms delay gives the activity starts and finishes above time to be
                // processed before killInstance runs.
                MainThreadLauncher.instance.postDelayed2(300L, ExitRestartAction.killInstance)
            }

            else -> {
                // --- 处理保活任务后退出 ---
                // 1. 处理保活 worker（TAG_KEEP_WORK），最多等待 3 秒
                try {
                    val workManager = androidx.work.WorkManager.getInstance(context)
                    val future = workManager.cancelAllWorkByTag("TAG_KEEP_WORK").result
                    // This get blocks whichever thread invoked this action for at most three
                    // seconds. A timeout or failure lands in the catch, and the exit still goes
                    // on.
                    future[3L, TimeUnit.SECONDS]
                } catch (e:Exception) {
                    Log.e("AppExitManager", "periodic work failed: " + e.message)
                }
                // 2. 在主线程执行退出流程
                MainThreadLauncher.post(AppExitAction(activity, context))
            }
        }
    }
}
