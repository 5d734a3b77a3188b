/*
 * Handles clicks on the buttons of AppInfoBottomSheet, with the action code set by the sheet's
 * constructor. Every action dismisses the sheet first. Action 0 does nothing more, 1 to 4 pass a
 * fixed resource integer to onOptionSelected, 5 invokes onUninstallRequested, and any other value
 * starts ThemeLauncherActivity from the sheet's context.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ant.helper.launcher.module.setting.ThemeLauncherActivity;

public final class SheetActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppInfoBottomSheet sheet;

    public SheetActionClickListener(AppInfoBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        AppInfoBottomSheet appInfoBottomSheet = sheet;
        // Wiring in AppInfoBottomSheet: 1 is btnDragMode, 2 and 3 are the second and third
        // options, 4 is btnUninstall, 5 is btnCustomAction and 6 is btnTheme.
        switch (i) {
            case 0:
                appInfoBottomSheet.dismiss();
                break;
            case 1:
                appInfoBottomSheet.dismiss();
                appInfoBottomSheet.onOptionSelected.invoke(Integer.valueOf(2131296975));
                break;
            case 2:
                appInfoBottomSheet.dismiss();
                appInfoBottomSheet.onOptionSelected.invoke(Integer.valueOf(2131296981));
                break;
            case 3:
                appInfoBottomSheet.dismiss();
                appInfoBottomSheet.onOptionSelected.invoke(Integer.valueOf(2131296982));
                break;
            case 4:
                appInfoBottomSheet.dismiss();
                appInfoBottomSheet.onOptionSelected.invoke(Integer.valueOf(2131296990));
                break;
            case 5:
                appInfoBottomSheet.dismiss();
                appInfoBottomSheet.onUninstallRequested.invoke();
                break;
            default:
                appInfoBottomSheet.dismiss();
                // Uses the Launcher context stored by the sheet, not the clicked view's context.
                Context context = appInfoBottomSheet.context;
                context.startActivity(new Intent(context, ThemeLauncherActivity.class));
        }
    }
}
