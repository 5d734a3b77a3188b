package app.launcher.workspace;

import android.view.View;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;

import kotlin.jvm.internal.Intrinsics;

// Layout listener of a WorkSpace; index selects the reaction to a layout change.
public final class WorkSpaceLayoutListener implements View.OnLayoutChangeListener {

    public final int index;

    public final WorkSpace workSpace;

    public WorkSpaceLayoutListener(WorkSpace workSpace, int i) {
        this.index = i;
        this.workSpace = workSpace;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int i = this.index;
        WorkSpace workSpace = this.workSpace;
        // Indices 0 and 1 behave identically: they schedule a layout update only when the height
        // changed, and ignore width-only or position-only changes. Any other index passes top and
        // bottom to onDockBarLayout on every layout pass.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpace, "this$0");
                if (bottom - top != oldBottom - oldTop) {
                    workSpace.scheduleLayoutUpdate();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(workSpace, "this$0");
                if (bottom - top != oldBottom - oldTop) {
                    workSpace.scheduleLayoutUpdate();
                    return;
                }
                return;
            default:
                workSpace.onDockBarLayout(top, bottom);
                return;
        }
    }
}
