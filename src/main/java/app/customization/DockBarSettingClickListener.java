/*
 * Forwards a click to the dock bar settings activity, choosing the small-dock handler for type 0
 * and the large-dock handler for any other type; the clicked view itself is not used.
 */
package app.customization;

import android.view.View;

import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity;

public final class DockBarSettingClickListener implements View.OnClickListener {
    public final int type;
    public final DesktopDockBarSettingActivity activity;

    public DockBarSettingClickListener(DesktopDockBarSettingActivity desktopDockBarSettingActivity, int type) {
        this.type = type;
        this.activity = desktopDockBarSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DesktopDockBarSettingActivity.onDockSmallClick(this.activity);
                return;
            default:
                DesktopDockBarSettingActivity.onDockLargeClick(this.activity);
                return;
        }
    }
}
