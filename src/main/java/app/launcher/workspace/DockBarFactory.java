/*
 * Builds, for a DockBar, either the multi-type adapter over its displayed items or a gesture
 * detector, depending on which constructor made the instance. AppLauncher items use a
 * DockAppAdapter and DockBarEditItem items a DockEditAdapter, both fed by DockBarLambda instances
 * that read the bar's fields when invoked.
 */
package app.launcher.workspace;

import app.common.tracking.DispatchLambda;

import app.actions.LauncherActionLambda;

import app.launcher.callbacks.ActionLambda;

import android.content.Context;
import android.view.GestureDetector;

import com.ant.helper.launcher.module.apps.widget.DockBar;

import app.listeners.DockGestureListener;

import app.profile.model.AppLauncher;

import app.dock.DockAppAdapter;
import app.dock.DockEditAdapter;
import app.dock.DockBarEditItem;

import java.util.ArrayList;

/** Lazily creates the dock adapter or the dock gesture detector. */
public final class DockBarFactory extends C7.k_2 implements B7.a_2 {

    public final int caseIndex;
    public final Context context;
    public final DockBar bar;

    /**
     * Bar-first sets caseIndex 0, the adapter; the context-first constructor sets caseIndex 1, the
     * gesture detector, so swapping the arguments changes what invoke returns.
     */
    public DockBarFactory(final DockBar bar, final Context context) {
        super(0);
        this.caseIndex = 0;
        this.bar = bar;
        this.context = context;
    }

    public DockBarFactory(final Context context, final DockBar bar) {
        super(0);
        this.caseIndex = 1;
        this.context = context;
        this.bar = bar;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Context context = this.context;
        DockBar bar = this.bar;
        switch (caseIndex) {
            case 0 -> {
                ArrayList list = bar.displayItems;
                C5.e_2 dockAdapter = new C5.e_2(list);
                // DockBarLambda cases 0 and 1 give bar.noIndex and bar.itemSize; the third
                // callback is a LauncherActionLambda with code 7 and the context.
                dockAdapter.c(AppLauncher.class, new DockAppAdapter(new DockBarLambda(bar, 0), new DockBarLambda(bar, 1), new LauncherActionLambda(bar, 7, context)));
                // DockBarLambda cases 2 to 6 give bar.noIndex, bar.itemSize, the bottom bar color
                // with its alpha, bar.previewActionsEnabled, and a call of onActionCallback with
                // code 300.
                DockBarLambda runkeyPx = new DockBarLambda(bar, 2);
                DockBarLambda isEditing = new DockBarLambda(bar, 3);
                DockBarLambda getInnerPadPx = new DockBarLambda(bar, 4);
                DockBarLambda settings = new DockBarLambda(bar, 5);
                DispatchLambda onRemove = new DispatchLambda(23, bar);
                DockBarLambda onActionClick = new DockBarLambda(bar, 6);
                ActionLambda onAddToCopilotClick = new ActionLambda(10, bar);
                DockEditAdapter editAdapter = new DockEditAdapter(runkeyPx, isEditing, getInnerPadPx, settings, onRemove, onActionClick, onAddToCopilotClick);
                dockAdapter.c(DockBarEditItem.class, editAdapter);
                return dockAdapter;
            }
            default -> {
                GestureDetector gestureDetector = new GestureDetector(context, new DockGestureListener(1, bar));
                return gestureDetector;
            }
        }
    }
}
