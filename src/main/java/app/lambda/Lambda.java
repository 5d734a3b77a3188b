package app.lambda;

/**
 * kotlin.jvm.internal.Lambda under another name: base class of lambda objects with a fixed arity.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
