/*
 * Provides a shared one-argument function that unboxes its Boolean argument and discards it,
 * returning Unit; a null or non-Boolean argument throws instead.
 */
package app.binding;

import kotlin.jvm.functions.Function1;
import lambda.Lambda;
import base.Unit;

public final class BooleanIgnoringAction extends Lambda implements Function1 {
    public static final BooleanIgnoringAction INSTANCE = new BooleanIgnoringAction(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanIgnoringAction(int arity) {
        super(arity);
    }
}
