package o7;

import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized {@code lazy(initializer)} under the name its callers import; see lazy.Lazy2. */
public final class j_2<T> extends lazy.Lazy2<T> {
    public j_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
