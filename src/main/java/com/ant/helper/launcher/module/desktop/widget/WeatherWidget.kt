/*
 * Shows the temperature, city and weather of a forecast response, and a tappable prompt that
 * requests fine location permission. The constructor inflates the binding, sets the prompt's
 * visibility and wires its click to a permission request. A denied request runs the callback set
 * through setPermissionWatcher. updateAppWidget shows the last cast of the last forecast and also
 * stores the whole response in a companion field, so getSpeakText can build the same temperature
 * text without a widget instance.
 */
package com.ant.helper.launcher.module.desktop.widget

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION_CODES
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.ant.helper.launcher.common.d
import app.asset.PermissionChecker
import com.ant.helper.launcher.common.http.WeatherResp
import com.ant.helper.launcher.databinding.WidgetWeatherBinding

class WeatherWidget(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    val TAG = "WeatherWidget"
    val binding by lazy { WidgetWeatherBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Does nothing until setPermissionWatcher replaces it, and it runs only when the request
     * reports a denial.
     */
    private var permissionCallback: () -> Unit = {}

    init {
        d(TAG, "init")
        checkPermission()
        binding.tvWeatherPermission.setOnClickListener {
            PermissionChecker.requestPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (!it) permissionCallback()
                // Runs after every result, so the prompt hides once the permission has been
                // granted.
                checkPermission()
            }
        }
    }

    fun setPermissionWatcher(permissionCallback: () -> Unit) {
        this.permissionCallback = permissionCallback
    }

    fun updateAppWidget(weatherResp: WeatherResp) {
        if (weatherResp.forecasts.isNullOrEmpty()) return
        // Takes the last entry of each list; for example, with three forecasts and two casts it
        // shows forecasts[2].casts[1].
        val bean = weatherResp.forecasts!![weatherResp.forecasts!!.size - 1]
        if (bean.casts.isNullOrEmpty()) return
        val weather = bean.casts!![bean.casts!!.size - 1]
        binding.timeTextView.text = "${weather.daytemp}°C"
        binding.dateAndWeek.text = "${bean.city} ${weather.dayweather}"
        // Stored only after both emptiness checks pass, so getSpeakText always reads a response
        // that was displayed.
        lastWeatherResp = weatherResp
    }

    fun weatherText(): String {
        return "当前温度为${binding.timeTextView.text}"
    }

    private fun checkPermission() {
        // Below API 23 the prompt keeps the visibility it was inflated with.
        if (Build.VERSION.SDK_INT >= VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                binding.tvWeatherPermission.setVisibility(VISIBLE)
            } else {
                binding.tvWeatherPermission.setVisibility(GONE)
            }
        }
    }

    companion object {
        private var lastWeatherResp: WeatherResp? = null

        fun getSpeakText(): String {
            // Gives the same fallback text when no response has been stored or either list is
            // empty.
            if (null == lastWeatherResp) return "暂无天气数据"
            val resp = lastWeatherResp!!
            if (resp.forecasts.isNullOrEmpty()) return "暂无天气数据"
            val bean = resp.forecasts!![resp.forecasts!!.size - 1]
            if (bean.casts.isNullOrEmpty()) return "暂无天气数据"
            val weather = bean.casts!![bean.casts!!.size - 1]
            return "${weather.daytemp}°C"
        }
    }

}
