package A1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves a color resource for the context's theme (ContextCompat.getColor).
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
