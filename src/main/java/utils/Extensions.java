package utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import app.data.AppSettings;
import app.desktop.DesktopPalette;

import java.io.Closeable;

import okio.Okio;
import okio.Source;

import stream.BufferedByteSource;

/**
 * Small helpers: buffering a byte source (okio's Okio.buffer), closing after a failure (Kotlin's
 * closeFinally), and the desktop palette read from the stored desktop settings.
 */
public final class Extensions {
    private Extensions() {
    }

    public static BufferedByteSource buffer(Source source) {
        return new BufferedByteSource(Okio.buffer(source));
    }

    /**
     * Closes closeable. When cause is not null, a failure to close is added to cause as suppressed
     * instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * The desktop palette for the stored desktop colour ("desktop_color_bg") and wallpaper. A light
     * desktop colour (luminance above 0.5) gives a light palette with dark controls; a dark one gives
     * white controls. A theme wallpaper makes the cards frosted. A colour that cannot be parsed
     * counts as the default "#355c7d".
     */
    public static DesktopPalette load(Context context) {
        // The shared settings instance; context only names where the palette is used.
        AppSettings settings = AppSettings.getInstance();
        int background;
        try {
            background = Color.parseColor(settings.getDesktopBg());
        } catch (IllegalArgumentException e) {
            background = Color.parseColor("#355c7d");
        }
        boolean isLight = ColorUtils.calculateLuminance(background) > 0.5;
        boolean frosted = !settings.getDesktopThemeWallpaper().isEmpty();
        int accent = isLight ? ColorUtils.blendARGB(background, Color.BLACK, 0.6f) : Color.WHITE;
        int inactiveDot = ColorUtils.setAlphaComponent(accent, 0x66);
        int controlAccent = isLight ? accent : ColorUtils.blendARGB(background, Color.WHITE, 0.4f);
        int controlBackground = ColorUtils.setAlphaComponent(controlAccent, 0x1F);
        int appCard = isLight ? ColorUtils.blendARGB(background, Color.WHITE, 0.5f)
                : ColorUtils.blendARGB(background, Color.BLACK, 0.2f);
        return new DesktopPalette(isLight, accent, inactiveDot, controlAccent, controlBackground, frosted, appCard);
    }
}
