package util;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static checks from the Kotlin runtime (Intrinsics and Result helpers).
 */
public final class Checks {
    private Checks() {
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Wraps exception as a failed Result value (ResultKt.createFailure). */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Rethrows the exception if result is a failed Result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
