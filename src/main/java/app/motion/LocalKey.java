package app.motion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * A composition local (as Compose's CompositionLocal): the key of a CompositionLocalMap, with a
 * default value computed once, on first read, when no value was provided.
 */
public final class LocalKey {
    public final DefaultValue defaultValue;

    public LocalKey(Function0<?> defaultFactory) {
        this.defaultValue = new DefaultValue(defaultFactory);
    }

    /** The lazily computed default value (as Compose's LazyValueHolder). */
    public static final class DefaultValue {
        public final Lazy<?> lazyValue;

        DefaultValue(Function0<?> factory) {
            this.lazyValue = LazyKt.lazy(factory);
        }
    }
}
