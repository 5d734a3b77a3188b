package companion;

import android.content.Context;

import app.bridge.ActivityHelper;

/**
 * Companion object of a screen; kind says which screen owns it (the kinds of {@link ActivityHelper}).
 */
public final class ActivityCompanion {
    /** Kind of the owning screen, as passed by its {@code Companion} field. */
    public final int kind;

    public ActivityCompanion(int kind, int unused) {
        this.kind = kind;
    }

    /** Opens the owning screen (ActivityHelper.launchActivity of the same kind). */
    public final void launchActivity(Context context) {
        new ActivityHelper(kind, 0).launchActivity(context);
    }
}
