/*
 * A no-argument function that only returns Unit; the shared INSTANCE is the do-nothing agree
 * callback used by AgreementDialogFactory.
 */
package app.licence.agreement;

import lambdas.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReturnsConstantFunction extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public ReturnsConstantFunction(int arity) {
        super(arity);
    }

    public static final ReturnsConstantFunction INSTANCE = new ReturnsConstantFunction(0);
}
