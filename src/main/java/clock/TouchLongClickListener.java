package clock;

import android.view.View;

import com.ant.helper.launcher.widget.timer.TimeWeatherWidget;

/**
 * Long-press handler of the time/weather widget: kind 0 is the widget's root, kind 1 its time
 * view. Both hand the press on to the widget's longPressListener (set by its owner) with the
 * widget as the view; without one the press is not consumed.
 */
public final class TouchLongClickListener implements View.OnLongClickListener {
    public final TimeWeatherWidget widget;
    public final int kind;

    public TouchLongClickListener(TimeWeatherWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        View.OnLongClickListener listener = widget.longPressListener;
        return listener != null && listener.onLongClick(widget);
    }
}
