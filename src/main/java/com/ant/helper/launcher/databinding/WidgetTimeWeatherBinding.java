package com.ant.helper.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.desktop.widget.TimeWidget;
import com.ant.helper.launcher.module.desktop.widget.WeatherWidget;

/**
 * Binds R.layout.widget_time_weather: the settings icon, the time widget and the weather widget
 * of the desktop's time/weather card.
 */
public final class WidgetTimeWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final TimeWidget timeWidget;

    @NonNull
    public final WeatherWidget weatherWidget;

    private WidgetTimeWeatherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSetting,
            @NonNull TimeWidget timeWidget, @NonNull WeatherWidget weatherWidget) {
        this.rootView = rootView;
        this.ivSetting = ivSetting;
        this.timeWidget = timeWidget;
        this.weatherWidget = weatherWidget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetTimeWeatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_time_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetTimeWeatherBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }
            id = R.id.time_widget;
            TimeWidget timeWidget = ViewBindings.findChildViewById(rootView, id);
            if (timeWidget == null) {
                break missingId;
            }
            id = R.id.weather_widget;
            WeatherWidget weatherWidget = ViewBindings.findChildViewById(rootView, id);
            if (weatherWidget == null) {
                break missingId;
            }
            return new WidgetTimeWeatherBinding((LinearLayout) rootView, ivSetting, timeWidget, weatherWidget);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
