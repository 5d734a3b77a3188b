/*
 * Supplies FloatWindow with a fixed layout resource id and, once the view is inflated, only logs
 * the event without touching the view.
 */
package app.valnevan.ui;

import android.view.View;

import app.common.LogUtilsKt;
import app.floatwindow.FloatWindow;

/**
 * 强制桌面模式的浮窗视图。
 */
public final class ValneVanView extends FloatWindow {

    @Override
    public final int getLayoutId() {
        return 2131493209;
    }

    @Override
    public final void onViewInflated(View view) {
        LogUtilsKt.validateLogArgs("ValneVanView", "onInitView");
    }

}
