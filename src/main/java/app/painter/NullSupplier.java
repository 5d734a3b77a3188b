/*
 * Zero-argument function object whose invoke returns null, shared through INSTANCE.
 */
package app.painter;

public final class NullSupplier extends C7.k_2 implements B7.a_2 {
    public static final NullSupplier INSTANCE = new NullSupplier(0);

    public NullSupplier(int arity) {
        super(arity);
    }

    @Override // B7.a_2
    public final Object invoke() {
        return null;
    }
}
