/*
 * Applies a dock-bar mode choice to AppSettings when it differs from the previous one, then runs
 * onChanged. Choosing the same mode changes nothing and skips the callback.
 */
package app.customization;

import app.data.AppSettings;

public final class DockBarToggleLambda extends C7.k_2 implements B7.a_2 {
    public final int newMode;
    public final int oldMode;
    public final AppSettings dockBar;
    public final B7.a_2 onChanged;

    public DockBarToggleLambda(int newMode, int oldMode, AppSettings settings, B7.a_2 onChanged) {
        super(0);
        this.newMode = newMode;
        this.oldMode = oldMode;
        this.dockBar = settings;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke() {
        int newMode = this.newMode;
        int oldMode = this.oldMode;
        if (newMode != oldMode) {
            // Modes 1 and 2 fix the dock bar, modes 1 and 3 hide it
            boolean fixed = newMode == 1 || newMode == 2;
            AppSettings appSettings = this.dockBar;
            appSettings.setFixedDockBar(fixed);
            appSettings.setHideDockBar(newMode == 1 || newMode == 3);
            this.onChanged.invoke();
        }
        return o7.o_2.a;
    }
}
