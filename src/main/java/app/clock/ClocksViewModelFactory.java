/*
 * Supplies a new ClocksViewModel on each call; the shared INSTANCE has arity 0, matching
 * Function0.
 */
package app.clock;

import com.ant.helper.launcher.module.ability.tts.clock.ClocksViewModel;

import kotlin.jvm.functions.Function0;

import lambdas.Lambda;

public final class ClocksViewModelFactory extends Lambda implements Function0 {
    public static final ClocksViewModelFactory INSTANCE = new ClocksViewModelFactory(0);

    public ClocksViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ClocksViewModel();
    }
}
