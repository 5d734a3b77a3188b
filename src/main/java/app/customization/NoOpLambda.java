/*
 * A shared one-argument callback that unboxes its Number argument, ignores it and returns
 * kotlin.Unit.
 */
package app.customization;

public final class NoOpLambda extends C7.k_2 implements B7.c_2 {
    public static final NoOpLambda instance = new NoOpLambda(1);

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return o7.o_2.a;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
