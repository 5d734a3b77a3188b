package com.ant.helper.launcher.databinding;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ant.helper.launcher.R;

/**
 * Views of the weather widget: the temperature, the city and weather line, and the location
 * permission prompt, in a vertical LinearLayout root. The app has no layout file for it, so the
 * views are built in code.
 */
public final class WidgetWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView dateAndWeek;
    @NonNull
    public final TextView tvWeatherPermission;

    private WidgetWeatherBinding(@NonNull LinearLayout rootView, @NonNull TextView timeTextView,
            @NonNull TextView dateAndWeek, @NonNull TextView tvWeatherPermission) {
        this.rootView = rootView;
        this.timeTextView = timeTextView;
        this.dateAndWeek = dateAndWeek;
        this.tvWeatherPermission = tvWeatherPermission;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Builds the views; with attachToParent they are added to parent (which must then be non-null). */
    @NonNull
    public static WidgetWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView timeTextView = new TextView(inflater.getContext());
        timeTextView.setId(R.id.timeTextView);
        TextView dateAndWeek = new TextView(inflater.getContext());
        dateAndWeek.setId(R.id.dateAndWeek);
        TextView tvWeatherPermission = new TextView(inflater.getContext());
        tvWeatherPermission.setVisibility(View.GONE);
        root.addView(timeTextView);
        root.addView(dateAndWeek);
        root.addView(tvWeatherPermission);
        if (attachToParent) {
            parent.addView(root, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new WidgetWeatherBinding(root, timeTextView, dateAndWeek, tvWeatherPermission);
    }
}
