/*
 * Supplies a zero-argument function that builds a new HomeViewModel on every invoke; INSTANCE is
 * constructed with arity 0 to match Function0.
 */
package app.dispatch;

import com.ant.helper.launcher.module.home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModelFactory extends Lambda implements Function0 {

    public static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory(0);

    public HomeViewModelFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new HomeViewModel();
    }
}
