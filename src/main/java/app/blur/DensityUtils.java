/*
 * Rounds density times dp half up: 10 dp at density 2.75 gives 28.
 */
package app.blur;

import android.content.Context;

public final class DensityUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }
}
