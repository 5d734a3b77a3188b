package core;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized {@code lazy(initializer)} under the name its callers import; see lazy.Lazy2. */
public final class Lazy2<T> extends lazy.Lazy2<T> {
    public Lazy2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
