package app.common.lazy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.room.util.CursorUtil;

import com.bumptech.glide.Glide;

import java.io.Closeable;
import java.text.Normalizer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Static helpers used across the app: lazies, preferences, cursors, coroutine scopes and small
 * view utilities.
 */
public final class AppUtils {
    /** Name of the app's main SharedPreferences file. */
    public static final String PREFS_NAME = "Prefs";

    private AppUtils() {
    }

    /**
     * Kotlin's {@code lazy(mode, initializer)}. The mode may be any enum whose constant names match
     * {@link LazyThreadSafetyMode} (NONE, SYNCHRONIZED, PUBLICATION).
     */
    public static <T> Lazy<T> createLazy(Enum<?> mode, Function0<? extends T> initializer) {
        LazyThreadSafetyMode kotlinMode = mode instanceof LazyThreadSafetyMode
                ? (LazyThreadSafetyMode) mode
                : LazyThreadSafetyMode.valueOf(mode.name());
        return LazyKt.lazy(kotlinMode, initializer);
    }

    /** The app's main preferences ("Prefs"). */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Column index by name, as Room's generated code looks it up; throws IllegalArgumentException
     * when the column is missing.
     */
    public static int findColumnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * Closes the resource after a use block; when the block failed with cause, a failure to close
     * is added to it as suppressed instead of replacing it.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** A coroutine scope over the context, with a Job added when the context has none. */
    public static CoroutineScope createScopeWithJob(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * Runs the block and swallows any exception it throws, like Kotlin's
     * {@code receiver.runCatching { ... }} whose result is ignored. The receiver is not used.
     */
    public static void runSafely(Object receiver, Function0<?> block) {
        try {
            block.invoke();
        } catch (Throwable ignored) {
            // The failure is dropped on purpose; callers treat the block as best effort.
        }
    }

    /** Converts dp to pixels with the system display density, rounding to the nearest pixel. */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Removes diacritical marks ("é" becomes "e") so titles sort and compare by base letters. */
    public static String stripAccents(String text) {
        if (text == null) {
            return "";
        }
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
    }

    /** Loads the drawable into the image view through Glide. */
    public static void loadDrawableInto(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }
}
