/*
 * Chooses what fraction of memory a bitmap cache may use: 0.2 normally, or 0.15 when the
 * ActivityManager reports a low-RAM device. The enable and auto-trim flags are always true.
 */
package app.bitmapcache;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CacheSizePolicy {
    public final boolean isAutoTrim = true;
    public final boolean isEnabled;
    public final double sizeFraction;

    public CacheSizePolicy(Context context) {
        // Reads the shared bitmap config table before the cache is sized.
        Bitmap.Config[] configs = util.FileUtils.bitmapConfigs;
        double fraction = 0.2;
        // Any failure here, including a missing ActivityManager that trips checkNotNull, is
        // swallowed and leaves the default of 0.2.
        try {
            Object service = ContextCompat.getSystemService(context, ActivityManager.class);
            Intrinsics.checkNotNull(service);
            if (((ActivityManager) service).isLowRamDevice()) {
                fraction = 0.15;
            }
        } catch (Exception unused) {
        }
        this.sizeFraction = fraction;
        this.isEnabled = true;
    }
}
