/*
 * Placement callback that does nothing: it only requires a non-null PlacementScope receiver and
 * returns Unit, so no child gets placed.
 */
package app.common.viewmodel;

import lambdas.Lambda;

import androidx.compose.ui.layout.Placeable.PlacementScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import intrinsics.Intrinsics;

public final class NoopCallback extends Lambda implements Function1 {
    public static final NoopCallback INSTANCE = new NoopCallback(1);

    public NoopCallback(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PlacementScope) obj, "$this$null");
        return Unit.INSTANCE;
    }
}
