package support;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Kotlin null checks, Result.throwOnFailure, string concatenation and CoroutineScope.launch with
 * defaults, handed on to the Kotlin libraries.
 */
public final class KotlinSupport {

    private KotlinSupport() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The prefix followed by the value, e.g. {@code "...: true"}. */
    public static String joinMessage(boolean value, String prefix) {
        return prefix + value;
    }

    /** CoroutineScope.launch; see {@link u2.b_2#y}. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return u2.b_2.y(scope, context, start, block, mask);
    }
}
