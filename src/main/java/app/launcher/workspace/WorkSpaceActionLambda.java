/*
 * Function object that receives an action code and an app from a WorkSpace and decides what to do
 * with them. With index 0 it filters the codes. Most codes are dropped while app drag is enabled,
 * and the lock-screen setting chooses between opening a sheet and showing a toast. The remaining
 * cases are passed on to containerCallback, sometimes under a different code, and code 9 rebuilds
 * the app list. Any other index forwards every code unchanged.
 */
package app.launcher.workspace;

import android.content.Context;

import app.colorpicker.ActionSheetDialog;
import app.common.dialogs.SystemUtils;
import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.apps.widget.WorkSpace;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Handles app actions raised on a WorkSpace; index selects local handling or plain forwarding.
public final class WorkSpaceActionLambda extends Lambda implements Function2 {

    /**
     * 0 selects the filtering in handleAction; any other value forwards the code unchanged.
     */
    public final int index;

    public final WorkSpace workSpace;

    public WorkSpaceActionLambda(WorkSpace workSpace, int i) {
        super(2);
        this.index = i;
        this.workSpace = workSpace;
    }

    public final void handleAction(int action, AppLauncher app) {
        int i = this.index;
        WorkSpace workSpace = this.workSpace;
        switch (i) {
            case 0:
                // Code 1 opens an ActionSheetDialog when the screen is not locked, and the
                // dialog's choices go to WorkSpacePageLambda index 0. When locked, a toast is
                // shown instead. Nothing happens during app drag.
                if (action == 1) {
                    if (workSpace.isAppDragEnabled()) {
                        return;
                    }
                    if (!settings.SettingsKt.getAppSettings().isLockScreen()) {
                        Context context = workSpace.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        WorkSpacePageLambda workSpacePageLambda = new WorkSpacePageLambda(workSpace, 0);
                        ActionSheetDialog dialog = new ActionSheetDialog(context, workSpacePageLambda);
                        dialog.show();
                        return;
                    } else {
                        Context context2 = workSpace.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        SystemUtils.showToastResource(2131951935, context2);
                        return;
                    }
                } else if (action == 2) {
                    if (workSpace.isAppDragEnabled()) {
                        return;
                    }
                    // Code 2 is forwarded as code 4 when the lock-screen setting is off and as
                    // code 3 when it is on.
                    if (!settings.SettingsKt.getAppSettings().isLockScreen()) {
                        Function2 function2 = workSpace.containerCallback;
                        function2.invoke(4, app);
                        return;
                    }
                    Function2 function22 = workSpace.containerCallback;
                    function22.invoke(3, app);
                    return;
                } else if (action != 3) {
                    // Code 6 passes through as 6 unless drag is enabled. Code 9 rebuilds the app
                    // list even during drag, because that branch never checks isAppDragEnabled.
                    // Every other code is dropped.
                    if (action == 6) {
                        if (!workSpace.isAppDragEnabled()) {
                            Function2 function23 = workSpace.containerCallback;
                            function23.invoke(6, app);
                            return;
                        }
                        return;
                    } else if (action != 9) {
                        return;
                    } else {
                        workSpace.rebuildAppList(true);
                        return;
                    }
                } else if (workSpace.isAppDragEnabled()) {
                    return;
                } else {
                    // Code 3 passes through as 3 whatever the lock state, but only when drag is
                    // disabled.
                    Function2 function24 = workSpace.containerCallback;
                    function24.invoke(3, app);
                    return;
                }
            default:
                // Integer.valueOf boxes the code for the generic Function2 call.
                workSpace.containerCallback.invoke(Integer.valueOf(action), app);
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        switch (i) {
            case 0:
                // Both branches unwrap the first argument as a Number and cast the second to
                // AppLauncher, which may be null. The choice by index is made again inside
                // handleAction.
                int intValue = ((Number) obj).intValue();
                AppLauncher appLauncher = (AppLauncher) obj2;
                handleAction(intValue, appLauncher);
                return unit;
            default:
                int intValue2 = ((Number) obj).intValue();
                handleAction(intValue2, (AppLauncher) obj2);
                return unit;
        }
    }
}
