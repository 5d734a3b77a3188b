/*
 * Attaches a blurred background to a dialog's layout and holds the blur routine applied to
 * captured bitmaps. attachBlurToLayout reuses a live BlurAttachListener for the layout from a weak
 * cache or creates one, wires it to the layout's attach events and the sheet behavior, and starts
 * it at once if the layout is already on screen. blur and boxBlurPass work on an ARGB pixel array
 * and check the coroutine for cancellation as they go.
 */
package app.blur;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.A0_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public abstract class BlurUtils {
    /**
     * Weak keys and weakly held values mean the cache keeps neither the layout nor its listener
     * alive; the listener stays reachable through the layout's own listener list.
     */
    public static final WeakHashMap<LinearLayout, WeakReference<BlurAttachListener>> blurCache = new WeakHashMap<>();

    public static void attachBlurToLayout(Dialog dialog, LinearLayout linearLayout) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.22f);
        }
        WeakReference<BlurAttachListener> weakReference = blurCache.get(linearLayout);
        BlurAttachListener blurAttachListener = weakReference != null ? weakReference.get() : null;
        // A listener still alive for this layout only gets its radius reapplied; nothing new is
        // registered.
        if (blurAttachListener != null) {
            blurAttachListener.setBlurRadius(24.0f);
            return;
        }
        Context context = dialog.getContext();
        Activity activity = null;
        // Unwrap the dialog context until an Activity is found.
        while (true) {
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                Context base = ((ContextWrapper) context).getBaseContext();
                // Stops when a wrapper returns itself as base, so the loop cannot spin; activity
                // stays null if no Activity is found.
                if (base == context) {
                    break;
                }
                context = base;
            } else {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                break;
            }
        }
        BottomSheetDialog sheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        // Only a BottomSheetDialog yields a behavior; for other dialogs the listener gets null and
        // registers no sheet callback.
        BottomSheetBehavior behavior = sheetDialog != null ? sheetDialog.getBehavior() : null;
        BlurAttachListener blurAttachListener2 = new BlurAttachListener(linearLayout, activity, behavior);
        blurCache.put(linearLayout, new WeakReference<>(blurAttachListener2));
        blurAttachListener2.setBlurRadius(24.0f);
        linearLayout.addOnAttachStateChangeListener(blurAttachListener2);
        // The framework won't report an attach that already happened, so an attached layout is
        // started by hand.
        if (linearLayout.isAttachedToWindow()) {
            blurAttachListener2.onViewAttachedToWindow(linearLayout);
        }
    }

    // Blurs the bitmap in place with three box-blur rounds, then mixes a small share
    // of each pixel into an opaque pale tint.
    public static final void blur(Bitmap bitmap, kotlin.coroutines.CoroutineContext coroutineContext) {
        kotlinx.coroutines.JobKt.ensureActive(coroutineContext);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        int[] buffer = new int[size];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Each round blurs rows from pixels into buffer and columns back into pixels, so the
        // result always ends in pixels; three box-blur rounds give a smoother, Gaussian-like
        // falloff.
        for (int round = 0; round < 3; round++) {
            boxBlurPass(pixels, buffer, width, height, true, coroutineContext);
            boxBlurPass(buffer, pixels, width, height, false, coroutineContext);
        }
        int row = 0;
        while (true) {
            // Checked once per row, so a cancelled job stops between rows by throwing.
            kotlinx.coroutines.JobKt.ensureActive(coroutineContext);
            if (row >= height) {
                break;
            }
            for (int column = 0; column < width; column++) {
                int index = row * width + column;
                int pixel = pixels[index];
                // Weight is alpha scaled to 0 to 31 with rounding: alpha 255 gives 31 and inverse
                // 224, so an opaque black pixel's red becomes (224*247 + 0 + 127)/255 = 217.
                int weight = ((pixel >>> 24) * 31 + 127) / 255;
                int inverse = 255 - weight;
                pixels[index] = 0xff000000 | (inverse * 247 + (pixel >>> 16 & 0xff) * weight + 127) / 255 << 16
                        | (inverse * 250 + (pixel >>> 8 & 0xff) * weight + 127) / 255 << 8
                        | (inverse * 255 + (pixel & 0xff) * weight + 127) / 255;
            }
            row++;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    // One 17-pixel box blur along rows (horizontal) or columns, edges clamped.
    public static final void boxBlurPass(int[] source, int[] target, int width, int height, boolean horizontal, kotlin.coroutines.CoroutineContext coroutineContext) {
        int length;
        if (horizontal) {
            length = width;
        } else {
            length = height;
        }
        // Rows are walked with step 1 from line*width, columns with step width from the column
        // index.
        int lines = horizontal ? height : width;
        int step;
        if (horizontal) {
            step = 1;
        } else {
            step = width;
        }
        for (int line = 0; line < lines; line++) {
            kotlinx.coroutines.JobKt.ensureActive(coroutineContext);
            int start;
            if (horizontal) {
                start = line * width;
            } else {
                start = line;
            }
            // Seeds the sums with the 17 samples at offsets -8 to 8 around position 0, their
            // indices passed through A0_2.u with bounds 0 and last.
            int offset = -8;
            int alpha = 0;
            int red = 0;
            int green = 0;
            int blue = 0;
            int last;
            while (true) {
                last = length - 1;
                int pixel = source[A0_2.u(offset, 0, last) * step + start];
                alpha += pixel >>> 24;
                red += pixel >>> 16 & 0xff;
                green += pixel >>> 8 & 0xff;
                blue += pixel & 0xff;
                if (offset == 8) {
                    break;
                }
                offset++;
            }
            for (int position = 0; position < length; position++) {
                // Each output is the truncated mean of the window; the window then slides one step
                // by dropping position-8 and adding position+9, so the per-channel sums never
                // exceed 17*255.
                target[position * step + start] = alpha / 17 << 24 | red / 17 << 16 | green / 17 << 8 | blue / 17;
                int outgoing = source[A0_2.u(position - 8, 0, last) * step + start];
                int incoming = source[A0_2.u(position + 9, 0, last) * step + start];
                alpha += (incoming >>> 24) - (outgoing >>> 24);
                red += (incoming >>> 16 & 0xff) - (outgoing >>> 16 & 0xff);
                green += (incoming >>> 8 & 0xff) - (outgoing >>> 8 & 0xff);
                blue += (incoming & 0xff) - (outgoing & 0xff);
            }
        }
    }
}
