/*
 * Checked-change listener for HomeCardActionSheet's settings switches; each variant stores the new
 * state in the sheet's appConfig. Variants 0 to 2 cover 24-hour time, date and week display, and
 * lunar display, and then run the sheet's onDismissRequested callback when one is set. The default
 * variant stores the long-call setting and runs no callback.
 */
package app.colorpicker;

import android.widget.CompoundButton;

public final class TimeSettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final int which;

    public final HomeCardActionSheet owner;

    public TimeSettingsSwitchListener(HomeCardActionSheet homeCardActionSheet, int i) {
        this.which = i;
        this.owner = homeCardActionSheet;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        HomeCardActionSheet homeCardActionSheet = this.owner;
        switch (this.which) {
            case 0:
                u2.b_2.j(homeCardActionSheet, "this$0");
                // The setting is written before the callback runs, so anything the callback
                // triggers sees the new value.
                homeCardActionSheet.appConfig.setTimeFormat24(z);
                B7.a_2 function0 = homeCardActionSheet.onDismissRequested;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 1:
                u2.b_2.j(homeCardActionSheet, "this$0");
                homeCardActionSheet.appConfig.setTimeWidgetShowDateWeek(z);
                B7.a_2 function02 = homeCardActionSheet.onDismissRequested;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
            case 2:
                u2.b_2.j(homeCardActionSheet, "this$0");
                homeCardActionSheet.appConfig.setTimeWidgetShowLunar(z);
                B7.a_2 function03 = homeCardActionSheet.onDismissRequested;
                if (function03 != null) {
                    function03.invoke();
                    return;
                }
                return;
            default:
                u2.b_2.j(homeCardActionSheet, "this$0");
                // Unlike the time options, this change does not invoke onDismissRequested.
                homeCardActionSheet.appConfig.setSysContactLongCall(z);
                return;
        }
    }
}
