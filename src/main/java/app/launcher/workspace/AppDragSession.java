/*
 * Holds the state of one app drag: the app being moved, its shadow image view, the page it started
 * on and where the touch landed inside the dragged item. It is a value holder with structural
 * equality over all five fields. Only fromPageIndex can change after construction.
 */
package app.launcher.workspace;

import android.widget.ImageView;

import app.callback.DebugLog;
import app.profile.model.AppLauncher;
import app.util.BooleanHashHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 应用拖拽会话
 */
public final class AppDragSession {
    /**
     * Required; the constructor throws if it is null.
     */
    public final AppLauncher app;
    /**
     * May be null; equals, hashCode and toString all handle that case.
     */
    public final ImageView shadow;
    /**
     * This is the only mutable field, and it takes part in equals and hashCode. Changing it while
     * the session is stored in a hash-based collection would leave the session in the wrong
     * bucket.
     */
    public int fromPageIndex;
    public final float touchOffsetX;
    public final float touchOffsetY;

    public AppDragSession(AppLauncher app, ImageView shadow, int fromPageIndex, float touchOffsetX, float touchOffsetY) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
        this.shadow = shadow;
        this.fromPageIndex = fromPageIndex;
        this.touchOffsetX = touchOffsetX;
        this.touchOffsetY = touchOffsetY;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppDragSession)) {
            return false;
        }
        AppDragSession appDragSession = (AppDragSession) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike a
        // plain == comparison.
        return Intrinsics.areEqual(this.app, appDragSession.app) && Intrinsics.areEqual(this.shadow, appDragSession.shadow) && this.fromPageIndex == appDragSession.fromPageIndex && Float.compare(this.touchOffsetX, appDragSession.touchOffsetX) == 0 && Float.compare(this.touchOffsetY, appDragSession.touchOffsetY) == 0;
    }

    public final int hashCode() {
        // Combines the same five fields that equals compares, so equal sessions always hash
        // equally; a null shadow contributes 0.
        return Float.hashCode(this.touchOffsetY) + BooleanHashHelper.mixFloat(this.touchOffsetX, DebugLog.mix(this.fromPageIndex, ((this.shadow == null ? 0 : this.shadow.hashCode()) + (this.app.hashCode() * 31)) * 31, 31), 31);
    }

    public final void setFromPageIndex(int fromPageIndex) {
        this.fromPageIndex = fromPageIndex;
    }

    public final String toString() {
        int i = this.fromPageIndex;
        return "AppDragSession(app=" + this.app + ", shadow=" + this.shadow + ", fromPageIndex=" + i + ", touchOffsetX=" + this.touchOffsetX + ", touchOffsetY=" + this.touchOffsetY + ")";
    }
}
