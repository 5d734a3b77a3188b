/*
 * Combines a time view and a weather view in one layout. It speaks whichever view is tapped
 * through TTSUtil, and the gear icon opens settings. The host refreshes the views with
 * updateAppTime and updateAppWeather. It also registers a callback that runs when the weather view
 * asks for location permission.
 */
package com.ant.helper.launcher.module.desktop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ant.helper.launcher.common.http.WeatherResp
import com.ant.helper.launcher.databinding.WidgetTimeWeatherBinding
import com.ant.helper.launcher.module.setting.SettingActivity
import com.ant.helper.launcher.util.TTSUtil

class TimeWeatherWidget(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    val TAG = "TimeWeatherWidget"

    /**
     * Passing true attaches the inflated layout to this view, and the first access in init
     * triggers it.
     */
    val binding: WidgetTimeWeatherBinding by lazy {
        WidgetTimeWeatherBinding.inflate(
            LayoutInflater.from(getContext()), this,
            true
        )
    }

    /**
     * Defaults to a no-op. The weather view's watcher reads this field on every call, so a
     * callback set later through setLocationPermissionWatcher still runs.
     */
    private var permissionCallback: () -> Unit = {}

    init {
        binding.timeWidget.updateAppWidget()
        binding.ivSetting.setOnClickListener {
            SettingActivity.launch(context)
        }
        binding.timeWidget.setOnClickListener {
            speakTime()
        }

        binding.weatherWidget.setOnClickListener {
            speakWeather()
        }
        binding.weatherWidget.setPermissionWatcher {
            permissionCallback.invoke()
        }
    }

    fun setLocationPermissionWatcher(permissionCallback: () -> Unit) {
        this.permissionCallback = permissionCallback
    }

    private fun speakTime() {
        // Speaks the text shown at the last update, not a fresh clock reading.
        TTSUtil.speak(binding.timeWidget.timeText())
    }

    private fun speakWeather() {
        TTSUtil.speak(binding.weatherWidget.weatherText())
    }

    fun updateAppWeather(weather: WeatherResp?) {
        // A null response leaves the weather already shown in place.
        if (weather == null) {
            return
        }
        binding.weatherWidget.updateAppWidget(weather)
    }

    fun updateAppTime() {
        binding.timeWidget.updateAppWidget()
    }
}
