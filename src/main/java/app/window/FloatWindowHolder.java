package app.window;

import android.view.View;
import android.view.WindowManager;

/** One shown floating window: its root view, its window layout params and the WindowManager it was added to. */
public final class FloatWindowHolder {
    public View view;
    private final WindowManager.LayoutParams layoutParams;
    private final WindowManager windowManager;

    public FloatWindowHolder(View view, WindowManager.LayoutParams layoutParams, WindowManager windowManager) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }
}
