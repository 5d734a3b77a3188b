package sheet;

import android.view.View;

import androidx.core.view.ViewCompat;

import app.clock.TaskRunnable;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Keeps a side sheet settling toward {@link #targetState}: each animation frame TaskRunnable kind
 * 13 advances the drag helper and posts again until the sheet is there.
 */
public final class SheetSettler {
    public final SideSheetBehavior<?> behavior;
    private final View sheet;
    private final TaskRunnable task = new TaskRunnable(13, this);
    public int targetState;
    /** True while the task is posted. */
    public boolean posted;

    public SheetSettler(SideSheetBehavior<?> behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /** Settles toward state, posting the task on the next animation frame unless it is already posted. */
    public void settleTo(int state) {
        targetState = state;
        if (!posted) {
            ViewCompat.postOnAnimation(sheet, task);
            posted = true;
        }
    }
}
