/*
 * Single-argument callback tied to one app and a SelectAppDialog; the constructor's parameter
 * order chooses its role. Kind 0 takes a string that becomes the app's activity name, marks the
 * app for the desk, flags the dialog changed, shows loading and asks the dialog to save the item.
 * Kind 1 takes the ApplyResult of a dock-bar change and updates the dialog to match.
 */
package app.dock.ui;

import app.common.dialogs.SystemUtils;

import C7.k_2;

import app.data.ApplyResult;

import app.profile.model.AppLauncher;

import com.ant.helper.launcher.module.ability.select.SelectAppDialog;

import o7.o_2;

public final class DockResultHandler extends k_2 implements B7.c_2 {
    /**
     * Parameter order (app, dialog) selects kind 0, the desk-item path.
     */
    public DockResultHandler(AppLauncher app, SelectAppDialog dialog) {
        super(1);
        this.kind = 0;
        this.app = app;
        this.dialog = dialog;
    }
    /**
     * Parameter order (dialog, app) selects kind 1, the dock-bar result path.
     */
    public DockResultHandler(SelectAppDialog dialog, AppLauncher app) {
        super(1);
        this.kind = 1;
        this.dialog = dialog;
        this.app = app;
    }
    @Override
    public final Object invoke(Object p1) {
        SelectAppDialog dialog;
        kotlin.Unit unit1 = o_2.a;
        AppLauncher app = this.app;

        switch(this.kind){
            case 0: {
                String payload = (String)p1;
                u2.b_2.j(payload, "payload");
                dialog = this.dialog;
                app.setActivityName(payload);
                app.setDesk(true);
                dialog.isChanged = true;
                dialog.getBinding().loadingView.setVisibility(0);
                dialog.saveDeskItem(app);
                return unit1;
            }
            default: {
                ApplyResult result = (ApplyResult)p1;
                u2.b_2.j(result, "result");
                dialog = this.dialog;
                // The busy flag is cleared for every result, not just APPLIED, so the dialog
                // accepts taps again.
                dialog.dockChangeBusy = false;
                if (result == ApplyResult.APPLIED) {
                    dialog.isChanged = true;
                    dialog.dispatchChange(app);
                }
                // An applied change is recorded and dispatched before this check, so it happens
                // even when the view is gone; only the UI steps below are skipped then.
                if (!(dialog.isDockDialogViewAlive())) {
                    return unit1;
                }
                dialog.getBinding().loadingView.setVisibility(8);
                // Branches on the result's declaration position. The first constant closes an
                // add-only dialog, or else refreshes the rows and reloads the selectable apps. The
                // second and third refresh the rows and show different toast messages. Any other
                // constant only hides loading.
                switch (result.ordinal()) {
                    case 0: {
                        if (dialog.getDockAddOnly()) {
                            dialog.dismiss();
                        } else {
                            dialog.getAdapter().notifyDataSetChanged();
                            dialog.getAppVM().getDockBarSelectableApps();
                        }
                        break;
                    }
                    case 1: {
                        dialog.getAdapter().notifyDataSetChanged();
                        SystemUtils.showToast(dialog, 2131952040);
                        break;
                    }
                    case 2: {
                        dialog.getAdapter().notifyDataSetChanged();
                        SystemUtils.showToast(dialog, 2131952029);
                        break;
                    }
                }
                return unit1;
            }
        }
    }

    public final int kind;
    public final AppLauncher app;
    public final SelectAppDialog dialog;

}
