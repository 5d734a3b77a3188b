/*
 * Singleton one-argument lambda that maps an AppLauncher to its title; TelteBexLambda passes it to
 * AppListUtils.sortBy as the sort key.
 */
package app.teltebex;

import app.profile.model.AppLauncher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppTitleGetter extends Lambda implements Function1 {
    public static final AppTitleGetter INSTANCE = new AppTitleGetter(1);

    @Override
    public final Object invoke(Object p1) {
        AppLauncher app = (AppLauncher) p1;
        // Throws on a null app instead of returning a null title.
        Intrinsics.checkNotNullParameter(app, "app");
        return app.title;
    }

    public AppTitleGetter(int i) {
        super(i);
    }
}
