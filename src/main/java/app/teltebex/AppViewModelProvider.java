/*
 * Singleton zero-argument lambda that builds a new AppViewModel on every invoke, with no caching
 * of its own.
 */
package app.teltebex;

import com.ant.helper.launcher.module.desktop.AppViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppViewModelProvider extends Lambda implements Function0 {
    public static final AppViewModelProvider INSTANCE = new AppViewModelProvider(0);

    @Override
    public final Object invoke() {
        return new AppViewModel();
    }

    public AppViewModelProvider(int i) {
        super(i);
    }
}
