package app.intrinsics;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * kotlin.jvm.internal.Intrinsics checks and CoroutineScope.launch with defaults, handed on to the
 * Kotlin libraries.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** CoroutineScope.launch; see {@link u2.b_2#y}. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return u2.b_2.y(scope, context, start, block, mask);
    }
}
