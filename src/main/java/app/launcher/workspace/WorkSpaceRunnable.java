/*
 * Runnable posted against a WorkSpace. Index 0 runs the workspace's pageLayoutRunnable, and any
 * other index recomputes the page padding through updatePagePadding. WorkSpacePageLambda posts
 * index 1 to the pager after a page change.
 */
package app.launcher.workspace;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;

import kotlin.jvm.internal.Intrinsics;

// Deferred WorkSpace task; index selects which one runs.
public final class WorkSpaceRunnable implements Runnable {

    public final int index;

    public final WorkSpace workSpace;

    public WorkSpaceRunnable(WorkSpace workSpace, int i) {
        this.index = i;
        this.workSpace = workSpace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        WorkSpace workSpace = this.workSpace;
        switch (i) {
            case 0:
                workSpace.pageLayoutRunnable.run();
                return;
            default:
                Intrinsics.checkNotNullParameter(workSpace, "this$0");
                workSpace.updatePagePadding();
                return;
        }
    }
}
