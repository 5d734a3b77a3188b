/*
 * Zero-argument factory whose shared INSTANCE builds a new AppViewModel on every invoke and keeps
 * none itself.
 */
package app.dock.ui;

import C7.k_2;

import com.ant.helper.launcher.module.desktop.AppViewModel;

public final class AppViewModelProvider extends k_2 implements B7.a_2 {
    public AppViewModelProvider(int arity) {
        super(arity);
    }
    @Override
    public final Object invoke() {
        return (Object)new AppViewModel();
    }

    public static final AppViewModelProvider INSTANCE;
    static {
        AppViewModelProvider appViewModelProvider = new AppViewModelProvider(0);
        INSTANCE = appViewModelProvider;
    }
}
