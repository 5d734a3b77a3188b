package P5;

import android.view.View;

import com.ant.helper.launcher.module.setting.DesktopDockBarSettingActivity;

/**
 * Layout listener of the dock settings screen's scroll view (the kind is the id the caller
 * gives): when the view's size changes, the dock bar preview lays itself out again for the new
 * size.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final DesktopDockBarSettingActivity activity;

    public LayoutChangeListener(int kind, DesktopDockBarSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            this.activity.getBinding().dockBar.updateAppearance();
        }
    }
}
