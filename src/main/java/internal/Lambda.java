package internal;

/**
 * Base class for compiled Kotlin lambdas (kotlin.jvm.internal.Lambda): records the arity.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
