package u2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlin.jvm.internal.Intrinsics checks (full and short names) plus CoroutineScope.launch with
 * defaults; all handed on to the Kotlin libraries through {@link b_2}.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static boolean a(Object first, Object second) {
        return b_2.a(first, second);
    }

    public static void g(Object value) {
        b_2.g(value);
    }

    public static void i(Object value, String expression) {
        b_2.i(value, expression);
    }

    public static void j(Object value, String paramName) {
        b_2.j(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        b_2.i(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        b_2.j(value, paramName);
    }

    /** CoroutineScope.launch; see {@link b_2#y}. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return b_2.y(scope, context, start, block, mask);
    }
}
