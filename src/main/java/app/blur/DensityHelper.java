/*
 * Converts dp to pixels rounding half up: 3 dp at density 1.5 gives 5.
 */
package app.blur;

import android.content.Context;

public final class DensityHelper {
    public static int dpToPx(Context context, float dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }
}
