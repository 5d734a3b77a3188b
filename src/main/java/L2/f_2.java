package L2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.io.Closeable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Static helpers handed on to Kotlin, kotlinx.coroutines and Room: lazy values, closing after a
 * use block, coroutine scopes and cursor column lookup.
 */
public final class f_2 {

    private f_2() {
    }

    /** Kotlin's {@code lazy(mode, initializer)}; the mode constant is matched by name. */
    public static <T> Lazy<T> N(Enum<?> mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
    }

    /**
     * Closes the resource after a use block; when the block failed with cause, a failure to close
     * is added to it as suppressed.
     */
    public static void u(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** CoroutineScope(context): a scope over the context, with a Job added when it has none. */
    public static CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Room's column lookup: index of the named column, or IllegalArgumentException. */
    public static int G(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
