package app.customization;

import app.desktop.DesktopThemeStore;

/**
 * Coroutine body. When $isDefault is true it restores the previous theme and ignores $wallPath;
 * otherwise it applies the theme at $wallPath. Whatever the store call returns becomes the
 * coroutine's result.
 */
public final class WallpaperLoadTask extends u7.i_2 implements B7.e_2 {
    public final boolean $isDefault;
    public final DesktopThemeStore $wallpaperRepo;
    public final String $wallPath;

    public WallpaperLoadTask(boolean z, DesktopThemeStore desktopThemeStore, String str, s7.e_2 continuation) {
        super(2, continuation);
        this.$isDefault = z;
        this.$wallpaperRepo = desktopThemeStore;
        this.$wallPath = str;
    }

    @Override
    public final s7.e_2 create(Object obj, s7.e_2 continuation) {
        boolean z = this.$isDefault;
        DesktopThemeStore desktopThemeStore = this.$wallpaperRepo;
        String str = this.$wallPath;
        WallpaperLoadTask wallpaperLoadTask = new WallpaperLoadTask(z, desktopThemeStore, str, continuation);
        return wallpaperLoadTask;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Every invoke builds a fresh instance through create, so repeated launches never share
        // one task object.
        return ((WallpaperLoadTask) create((L7.y_2) coroutineScope, (s7.e_2) continuation)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        return this.$isDefault
                ? this.$wallpaperRepo.restorePreviousTheme()
                : this.$wallpaperRepo.applyTheme(this.$wallPath);
    }
}
