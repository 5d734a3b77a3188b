package lazy;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Synchronized lazy value (Kotlin's {@code lazy(initializer)}): the initializer runs once, on the
 * first {@link #getValue()}.
 */
public class Lazy2<T> implements Lazy<T>, Serializable {

    private final Lazy<T> delegate;

    public Lazy2(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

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
}
