/*
 * Shared no-argument callback whose invoke has no side effect, passed where a result needs no
 * handling.
 */
package app.colorpicker;

public final class NoOpCallback extends C7.k_2 implements B7.a_2 {

    public static final NoOpCallback INSTANCE = new NoOpCallback(0);

    @Override
    public final Object invoke() {
        return o7.o_2.a;
    }

    public NoOpCallback(int arity) {
        super(arity);
    }
}
