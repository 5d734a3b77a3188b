/*
 * A shared, stateless Function0 that returns 0.0F, boxed as a Float, on every call.
 */
package app.customization;

import kotlin.jvm.functions.Function0;

import lambdas.Lambda;

public final class ZeroFloatSupplier extends Lambda implements Function0 {
    public static final ZeroFloatSupplier INSTANCE = new ZeroFloatSupplier(0);

    @Override
    public final Object invoke() {
        return 0.0F;
    }

    public ZeroFloatSupplier(int arity) {
        super(arity);
    }
}
