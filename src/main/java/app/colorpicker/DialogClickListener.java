/*
 * Click handler for the plain buttons of HomeCardActionSheet. Which 0 closes the sheet, 1 closes
 * it and launches ThemeLauncherActivity, 2 runs the optional onPanelClosed callback, and any other
 * value runs the optional onPanelOpened callback and then refreshes the time background photo.
 */
package app.colorpicker;

import android.content.Intent;
import android.view.View;

import com.ant.helper.launcher.module.setting.ThemeLauncherActivity;

public final class DialogClickListener implements View.OnClickListener {

    public final int which;

    public final HomeCardActionSheet owner;

    public DialogClickListener(HomeCardActionSheet homeCardActionSheet, int i) {
        this.which = i;
        this.owner = homeCardActionSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeCardActionSheet homeCardActionSheet = this.owner;
        switch (this.which) {
            case 0:
                u2.b_2.j(homeCardActionSheet, "this$0");
                homeCardActionSheet.dismiss();
                return;
            case 1:
                u2.b_2.j(homeCardActionSheet, "this$0");
                homeCardActionSheet.dismiss();
                // The sheet is dismissed before the activity starts, and the sheet's own context
                // serves for both the intent and the launch.
                homeCardActionSheet.getContext().startActivity(new Intent(homeCardActionSheet.getContext(), (Class<?>) ThemeLauncherActivity.class));
                return;
            case 2:
                u2.b_2.j(homeCardActionSheet, "this$0");
                B7.a_2 function0 = homeCardActionSheet.onPanelClosed;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            default:
                u2.b_2.j(homeCardActionSheet, "this$0");
                B7.a_2 function02 = homeCardActionSheet.onPanelOpened;
                if (function02 != null) {
                    function02.invoke();
                }
                // The refresh runs even when no onPanelOpened callback is set.
                homeCardActionSheet.refreshTimeBgPhoto();
                return;
        }
    }
}
