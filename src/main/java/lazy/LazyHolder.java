package lazy;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized {@code lazy(initializer)} under the name its callers import; see lazy.Lazy2. */
public final class LazyHolder<T> extends lazy.Lazy2<T> {
    public LazyHolder(Function0<? extends T> initializer) {
        super(initializer);
    }
}
