package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ant.helper.launcher.module.apps.widget.DockBar;

/**
 * Gesture listener of the dock bar. Kind 1 watches the empty dock: a long press there opens the
 * dock's action popup with no item, from which the user can add apps.
 */
public final class DockGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final DockBar bar;

    public DockGestureListener(int kind, DockBar bar) {
        this.kind = kind;
        this.bar = bar;
    }

    /** Claims the gesture, so the detector goes on to report the long press. */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (kind == 1 && bar.isEmptyLongPressEnabled()) {
            DockBar.showPreviewPopup(bar, null);
        }
    }
}
