package D;

import android.graphics.RectF;

/** Holds a shared, empty rectangle. */
public final class SettingsFormBinding {

    public static final RectF rect = new RectF();

    private SettingsFormBinding() {
    }
}
