/*
 * Helpers that start other apps, open an app's system details page, check whether a package can be
 * uninstalled and ask the system to uninstall it. The three launchApp variants follow the same
 * path: the settings package is sent to the in-app SettingActivity, other packages get an explicit
 * launcher intent, and if starting that throws, the package's default launch intent is tried.
 * uninstallApp starts the delete screen with UNINSTALL_APP_REQUEST_CODE, so the calling Activity
 * sees the outcome in onActivityResult.
 */
package com.ant.helper.launcher.common

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.ant.helper.launcher.module.setting.SettingActivity

/**
 * The component comes from "package/activity"; a class name starting with a dot is expanded
 * against the package, so "a.b" plus ".Main" gives a.b/a.b.Main.
 */
fun Context.launchApp(packageName: String, activityName: String, extra: Map<String, String>? = null) {
    // The system settings package never opens directly here; SettingActivity is shown instead.
    if (packageName == "com.android.settings") {
        SettingActivity.launch(this)
        return
    }
    try {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(packageName)
        intent.component = ComponentName.unflattenFromString("$packageName/$activityName")
        // NEW_TASK is needed because a plain Context that is not an Activity cannot start an
        // activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Each map entry becomes a String extra; a null or empty map adds nothing.
        if (extra != null && extra.isNotEmpty()) {
            for (item in extra) {
                intent.putExtra(item.key, item.value)
            }
        }

        startActivity(intent)
    } catch (e: Exception) {
        try {
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Same steps as the Context variant, but started from the Activity itself.
 */
fun Activity.launchApp(packageName: String, activityName: String, extra: Map<String, String>? = null) {
    if (packageName == "com.android.settings") {
        SettingActivity.launch(this)
        return
    }
    try {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(packageName)
        intent.component = ComponentName.unflattenFromString("$packageName/$activityName")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (extra != null && extra.isNotEmpty()) {
            for (item in extra) {
                intent.putExtra(item.key, item.value)
            }
        }

        startActivity(intent)
    } catch (e: Exception) {
        try {
            startActivity(packageManager.getLaunchIntentForPackage(packageName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Same steps again; the fallback forces the launch intent non-null, so a package without one
 * throws there, and the inner catch prints it.
 */
fun Fragment.launchApp(packageName: String, activityName: String, extra: Map<String, String>? = null) {
    if (packageName == "com.android.settings") {
        SettingActivity.launch(requireContext())
        return
    }
    try {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(packageName)
        intent.component = ComponentName.unflattenFromString("$packageName/$activityName")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (extra != null && extra.isNotEmpty()) {
            for (item in extra) {
                intent.putExtra(item.key, item.value)
            }
        }

        startActivity(intent)
    } catch (e: Exception) {
        try {
            startActivity(requireActivity().packageManager.getLaunchIntentForPackage(packageName)!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Opens the system details page for the package through a "package:" URI.
 */
fun Fragment.launchAppInfo(packageName: String) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

fun Activity.launchAppInfo(packageName: String) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

/**
 * Returns false when the package cannot be looked up, for example when it is not installed;
 * otherwise returns true only if FLAG_SYSTEM is clear.
 */
fun Activity.canAppBeUninstalled(packageName: String): Boolean {
    val pkgInfo = try {
        packageManager.getApplicationInfo(packageName, 0)
    } catch (e: Exception) {
        return false
    }
    return (pkgInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
}

fun Activity.uninstallApp(packageName: String) {
    val uri = Uri.fromParts("package", packageName, null)
    val deleteIntent = Intent(Intent.ACTION_DELETE)
    deleteIntent.data = uri
    // The request code lets the Activity's onActivityResult recognize the uninstall result.
    this.startActivityForResult(deleteIntent, UNINSTALL_APP_REQUEST_CODE)
}
