package L2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Lazy-value factory: Kotlin's {@code lazy(mode, initializer)} as an {@link o7.Lazy}.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Kotlin's {@code lazy(mode, initializer)}; the mode constant is matched by name. */
    public static <T> o7.Lazy<T> createLazy(o7.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        kotlin.Lazy<T> delegate = LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer);
        return new o7.Lazy<T>() {
            @Override
            public T getValue() {
                return delegate.getValue();
            }

            @Override
            public boolean isInitialized() {
                return delegate.isInitialized();
            }

            @Override
            public String toString() {
                return delegate.toString();
            }
        };
    }
}
