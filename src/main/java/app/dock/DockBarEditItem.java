/*
 * Wraps one dock editor slot around an AppLauncher that may be null, which DockEditAdapter renders
 * as an empty add slot. Equality and hashing delegate to app.
 */
package app.dock;

import app.profile.model.AppLauncher;

import java.util.Objects;

/**
 * Dock bar edit item model.
 */
public final class DockBarEditItem {
    public final AppLauncher app;

    public DockBarEditItem(AppLauncher app) {
        this.app = app;
    }

    @Override
    public String toString() {
        return "DockBarEditItem(app=" + app + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DockBarEditItem)) {
            return false;
        }
        DockBarEditItem dockBarEditItem = (DockBarEditItem) obj;
        if (!Objects.equals(app, dockBarEditItem.app)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AppLauncher app = this.app;
        // A null app hashes to 0, matching equals, which treats two empty slots as equal.
        return app == null ? 0 : app.hashCode();
    }
}
