/*
 * Runs as a coroutine body that switches the desktop wallpaper through `DesktopThemeStore`. It
 * either restores the previous one or applies the one at `$wallPath`, depending on `$isDefault`.
 * `invoke` makes a fresh copy via `create` with the supplied continuation and runs `invokeSuspend`
 * on it with the unit value. The store method's return value becomes the coroutine's result.
 */
package app.customization;

import app.desktop.DesktopThemeStore;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WallpaperLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isDefault;
    public final DesktopThemeStore $wallpaperRepo;
    public final String $wallPath;

    public WallpaperLoadTask(boolean z, DesktopThemeStore desktopThemeStore, String str, Continuation continuation) {
        super(2, continuation);
        this.$isDefault = z;
        this.$wallpaperRepo = desktopThemeStore;
        this.$wallPath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.$isDefault;
        DesktopThemeStore desktopThemeStore = this.$wallpaperRepo;
        String str = this.$wallPath;
        WallpaperLoadTask wallpaperLoadTask = new WallpaperLoadTask(z, desktopThemeStore, str, continuation);
        return wallpaperLoadTask;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call works on a new instance, so repeated invocations never share coroutine state.
        return ((WallpaperLoadTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed `Result`; the unit passed from `invoke` is not
        // a failure, so the body then runs.
        ResultKt.throwOnFailure(obj);
        // When `$isDefault` is true, `$wallPath` is ignored, even if it is null.
        return this.$isDefault
                ? this.$wallpaperRepo.restorePrevious()
                : this.$wallpaperRepo.applyTheme(this.$wallPath);
    }
}
