package C7;

/**
 * kotlin.jvm.internal.Lambda under another name: base class of lambda objects with a fixed arity.
 */
public abstract class k_2<R> extends kotlin.jvm.internal.Lambda<R> {

    public k_2(int arity) {
        super(arity);
    }
}
