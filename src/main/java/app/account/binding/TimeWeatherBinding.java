package app.account.binding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ant.helper.launcher.widget.timer.TimeWidget;

import y2.a_2;

/**
 * Views of TimeWeatherWidget's layout: the root, the weather icon and the nested TimeWidget.
 */
public final class TimeWeatherBinding implements a_2 {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView weatherView;
    @NonNull public final TimeWidget timeWidget;

    public TimeWeatherBinding(@NonNull ConstraintLayout root, @NonNull ImageView weatherView,
            @NonNull TimeWidget timeWidget) {
        this.root = root;
        this.weatherView = weatherView;
        this.timeWidget = timeWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
