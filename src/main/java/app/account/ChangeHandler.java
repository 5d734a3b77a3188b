/*
 * Adapts a two-argument callback: invoke unwraps the first argument and forwards it, with the
 * second, to the wrapped delegate. For kinds 0 and 1 the arguments are a Boolean state and a
 * revert Function0, the delegate's result is discarded and Unit is returned; any other kind treats
 * the first argument as a Number.
 */
package app.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeHandler extends Lambda implements Function2 {
    public final int kind;
    public final Function2 delegate;

    public ChangeHandler(int i, Function2 function2) {
        super(2);
        this.kind = i;
        this.delegate = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function2 onChanged = this.delegate;
        // In cases 0 and 1 both inner branches do the same thing, so kinds 0 and 1 behave
        // identically.
        switch (kind) {
            case 0:
                // A non-Boolean first argument throws ClassCastException here, and a null one
                // throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Function0 revert = (Function0) obj2;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(revert, "revert");
                        onChanged.invoke(Boolean.valueOf(booleanValue), revert);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(revert, "revert");
                        onChanged.invoke(Boolean.valueOf(booleanValue), revert);
                        break;
                }
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Function0 revert2 = (Function0) obj2;
                switch (kind) {
                    case 0:
                        Intrinsics.checkNotNullParameter(revert2, "revert");
                        onChanged.invoke(Boolean.valueOf(booleanValue2), revert2);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(revert2, "revert");
                        onChanged.invoke(Boolean.valueOf(booleanValue2), revert2);
                        break;
                }
                return unit;
            default:
                // Example: a Long 5L is narrowed by intValue and passed on as Integer 5, while the
                // second argument is forwarded with no null check.
                int intValue = ((Number) obj).intValue();
                Object invoke = onChanged.invoke(Integer.valueOf(intValue), obj2);
                // The delegate's result is handed back as this call's result.
                return invoke;
        }
    }
}
