/*
 * Builds a device identifier from build info and the secure Android ID, and lists launchable apps
 * as AppLauncher entries. getAllApps queries every activity in the launcher category and skips
 * packages listed in filterApps. For each remaining app it loads the label and icon, then derives
 * a thumbnail color from the icon's average RGB through calculateAverageColor.
 */
package com.ant.helper.launcher.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.provider.Settings
import androidx.core.graphics.drawable.toBitmap
import com.ant.helper.launcher.common.filterApps
import com.ant.helper.launcher.databases.getDrawableForPackageName
import com.ant.helper.launcher.models.AppLauncher

class DeviceUtil {
    companion object {
        fun getDeviceId(context: Context): String {
            val deviceId = getDeviceBrand() + "_" + getDeviceModel() + "_" +
                    Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
            // Every space becomes an underscore, so brand "Google", model "Pixel 7" and id "abc"
            // give "Google_Pixel_7_abc".
            return deviceId.replace(" ".toRegex(), "_")
        }

        fun getDeviceBrand(): String {
            return Build.BRAND
        }

        fun getDeviceModel(): String {
            return Build.MODEL
        }

        fun getAllApps(context: Context): ArrayList<AppLauncher> {
            val appLauncherList = ArrayList<AppLauncher>()
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            val mlist =
                context.packageManager.queryIntentActivities(intent, 0) as MutableList<ResolveInfo>

            for (info in mlist) {
                val packageName = info.activityInfo!!.applicationInfo.packageName

                // A filtered package is skipped before its label or icon is loaded.
                if (filterApps.indexOf(packageName) != -1) continue

                val initActivity = info.activityInfo!!.name
                val appNameOriginal = info.loadLabel(context.packageManager).toString()
                // If loadIcon gives no drawable, the icon is looked up by package name instead. If
                // that lookup also gives nothing, the app is left out of the list.
                val icon =
                    info.loadIcon(context.packageManager) ?: getDrawableForPackageName(
                        context,
                        packageName
                    )
                ?: continue
                val bgColor = calculateAverageColor(icon.toBitmap())
                // Each app is stamped with the current time (its low 32 bits: order is an Int), so
                // later entries in this loop get the same or a larger order unless the Int wraps.
                val order = System.currentTimeMillis()
                appLauncherList.add(
                    AppLauncher(
                        packageName = packageName,
                        title = appNameOriginal,
                        activityName = initActivity,
                        thumbnailColor = bgColor,
                        order = order.toInt(),
                        drawable = BitmapDrawable(context.resources, icon.toBitmap())
                    )
                )
            }
            return appLauncherList
        }



        /**
         * Averages each channel over every pixel using integer division, with alpha ignored, so
         * transparent pixels still count with their stored RGB. For example, a two-pixel bitmap of
         * pure red and pure blue gives rgb(127, 0, 127), because 255/2 truncates to 127.
         */
        private fun calculateAverageColor(bitmap: Bitmap): Int {
            val height = bitmap.height
            val width = bitmap.width
            val pixels = IntArray(width * height)
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

            var redSum = 0
            var greenSum = 0
            var blueSum = 0

            for (pixel in pixels) {
                redSum += Color.red(pixel)
                greenSum += Color.green(pixel)
                blueSum += Color.blue(pixel)
            }

            val totalPixels = pixels.size
            val redAvg = redSum / totalPixels
            val greenAvg = greenSum / totalPixels
            val blueAvg = blueSum / totalPixels

            return Color.rgb(redAvg, greenAvg, blueAvg)
        }

    }
}
