package util

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * The label of the activity [activityName] of [packageName], or "" when the activity is blank,
 * unknown or has no label.
 */
fun Context.resolveTitle(packageName: String, activityName: String?): String {
    if (activityName.isNullOrBlank()) return ""
    val pm = packageManager
    return try {
        pm.getActivityInfo(ComponentName(packageName, activityName), 0).loadLabel(pm).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

/** The application label of [packageName], or "" when it is not installed. */
fun Context.defaultTitle(packageName: String): String {
    val pm = packageManager
    return try {
        pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
