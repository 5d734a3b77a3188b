package theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Colours of the current Android theme for building a Compose colour scheme, read inside a
 * composition from the context's theme attributes and returned as packed Compose colours. An
 * attribute the theme does not set gives the fallback colour.
 */
public final class ThemeTokens {
    private ThemeTokens() {
    }

    /** The theme's colorPrimary. */
    public static long primaryColor(Composer composer) {
        return resolve(composer, android.R.attr.colorPrimary, 0xFF1E90FF);
    }

    /** The theme's colorPrimaryDark, the container shade of the primary colour. */
    public static long primaryContainerColor(Composer composer) {
        return resolve(composer, android.R.attr.colorPrimaryDark, 0xFFD6E8FF);
    }

    /** The theme's window background (colorBackground). */
    public static long secondaryColor(Composer composer) {
        return resolve(composer, android.R.attr.colorBackground, 0xFFF2F4F7);
    }

    /** The theme's primary text colour. */
    public static long tertiaryColor(Composer composer) {
        return resolve(composer, android.R.attr.textColorPrimary, 0xFF1C1C1E);
    }

    /** The theme's floating background (colorBackgroundFloating), used for raised surfaces. */
    public static long surfaceColor(Composer composer) {
        return resolve(composer, android.R.attr.colorBackgroundFloating, 0xFFF7F8FA);
    }

    /** The theme's secondary text colour. */
    public static long secondaryTextColor(Composer composer) {
        return resolve(composer, android.R.attr.textColorSecondary, 0xFF8E8E93);
    }

    /** The theme's colorControlNormal, used for outlines. */
    public static long outlineColor(Composer composer) {
        return resolve(composer, android.R.attr.colorControlNormal, 0xFFE5EAF1);
    }

    /**
     * The settings pages' colour scheme: white fills two slots, and primary, primaryContainer and
     * tertiary are read more than once. The argument order of l0.z_2.b decides which role each
     * value gets.
     */
    public static androidx.compose.material3.ColorScheme appColorScheme(Composer composer) {
        long primary = primaryColor(composer);
        long fixedColor = ColorKt.Color(0xFFFFFFFF);
        long primaryContainer = primaryContainerColor(composer);
        long primary2 = primaryColor(composer);
        long secondary = secondaryColor(composer);
        long tertiary = tertiaryColor(composer);
        long tertiary2 = tertiaryColor(composer);
        long surface = surfaceColor(composer);
        long secondaryText = secondaryTextColor(composer);
        long outline = outlineColor(composer);
        return l0.z_2.b(primary, fixedColor, primaryContainer, primary2,
                primaryContainerColor(composer), primaryColor(composer), secondary, tertiary, fixedColor, tertiary2,
                surface, secondaryText, outline, 469245552);
    }

    /** The shape of the customisation page's cards: rounded by 12 dp. */
    public static androidx.compose.ui.graphics.Shape cardShape(Composer composer) {
        return f0.f_2.a(12);
    }

    /**
     * A Coil request for the app's drawable of this name (e.g. the wallpaper "misty_lake"); no
     * drawable of that name gives a request with no data.
     */
    public static coil.request.ImageRequest drawableImageRequest(Context context, String name, boolean crossfade) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return new coil.request.ImageRequest.Builder(context).data(id != 0 ? id : null).crossfade(crossfade).build();
    }

    private static long resolve(Composer composer, int attr, int fallback) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        TypedValue value = new TypedValue();
        int color = fallback;
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.resourceId != 0) {
                color = context.getColor(value.resourceId);
            } else if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                color = value.data;
            }
        }
        return ColorKt.Color(color);
    }
}
