package popup;

import android.graphics.Color;

/**
 * Shared popup settings (XPopup's global options): the primary color used for focus lines and
 * accents of input popups.
 */
public final class PopupSettings {
    /** XPopup's default primary color. */
    public static int primaryColor = Color.parseColor("#121212");

    private PopupSettings() {
    }
}
