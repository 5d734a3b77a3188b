package pagestyle;

import android.widget.SeekBar;
import android.widget.TextView;

import com.ant.helper.launcher.module.desktop.dialog.AppPageStyleView;

import kotlin.Pair;
import reflect.GroupCallFlag;

/**
 * Seek bar listener of one AppPageStyleView style item: the value label follows the bar; while
 * the user drags (the shared flag is set) each change goes to onValueChanging, and the value at
 * release goes to onValueCommitted, both as a Pair of the item and its value. Nothing is reported
 * before the view is ready or while it is being initialised.
 */
public final class StyleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final GroupCallFlag dragging;
    public final TextView valueView;
    public final AppPageStyleView view;
    public final StyleItem item;

    public StyleSeekBarListener(GroupCallFlag dragging, TextView valueView, AppPageStyleView view, StyleItem item) {
        this.dragging = dragging;
        this.valueView = valueView;
        this.view = view;
        this.item = item;
    }

    /** The value of a bar position, kept inside the item's range. */
    private int valueOf(int progress) {
        return Math.max(item.bounds.min, Math.min(item.bounds.max, progress));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int value = valueOf(progress);
        valueView.setText(String.valueOf(value));
        if (fromUser && dragging.element && view.ready && !view.initialized) {
            view.getOnValueChanging().invoke(new Pair<>(item, value));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        dragging.element = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dragging.element = false;
        if (view.ready && !view.initialized) {
            view.getOnValueCommitted().invoke(new Pair<>(item, valueOf(seekBar.getProgress())));
        }
    }
}
