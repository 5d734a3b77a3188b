package o7;

import kotlin.Result;

/**
 * Result helpers: {@code a} is Result.exceptionOrNull for a boxed Result value.
 */
public final class h_2 {

    private h_2() {
    }

    /** The failure's exception, or null when the value is a success. */
    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
