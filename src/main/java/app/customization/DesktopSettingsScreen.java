/*
 * Builds the desktop theme settings screen as a two-argument composable body taking a composer and
 * a flags value. When the flags and composer allow, it runs only `V()` and draws nothing.
 * Otherwise it reads a content colour from a composition local. It then wraps a top bar, the main
 * theme content and a list content in keyed composable lambdas, and passes them with that colour
 * and `F_2` insets to `l0.a0_2.a`. The same `n0.r0_2` holder objects (title, colour, visibility,
 * alpha) are handed to several of these lambdas, so they all work on shared state.
 */
package app.customization;

import android.content.Context;
import app.desktop.DesktopThemePreset;
import app.desktop.DesktopThemeStore;
import topbar.TopBarContent;

public final class DesktopSettingsScreen extends C7.k_2 implements B7.e_2 {
    public final B7.a_2 $onBack;
    public final n0.r0_2 $titleState;
    public final B7.a_2 $onEdit;
    public final boolean $darkMode;
    public final n0.r0_2 $colorState;
    public final DesktopThemePreset $repository;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final DesktopThemeStore $wallpaperRepo;
    public final app.layout.support.G_2 $settingsStore;
    public final Context $context;
    public final n0.r0_2 $visibleState;
    public final n0.r0_2 $alphaState;
    public final n0.r0_2 $offsetState;

    public DesktopSettingsScreen(B7.a_2 onBack, n0.r0_2 titleState, B7.a_2 onEdit, boolean darkMode, n0.r0_2 colorState,
                                DesktopThemePreset repository, kotlinx.coroutines.CoroutineScope scope, DesktopThemeStore wallpaperRepo,
                                app.layout.support.G_2 settingsStore, Context context, n0.r0_2 visibleState, n0.r0_2 alphaState, n0.r0_2 offsetState) {
        super(2);
        this.$onBack = onBack;
        this.$titleState = titleState;
        this.$onEdit = onEdit;
        this.$darkMode = darkMode;
        this.$colorState = colorState;
        this.$repository = repository;
        this.$scope = scope;
        this.$wallpaperRepo = wallpaperRepo;
        this.$settingsStore = settingsStore;
        this.$context = context;
        this.$visibleState = visibleState;
        this.$alphaState = alphaState;
        this.$offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object composerInput, Object flagsInput) {
        n0.n_2 composer = (n0.n_2) composerInput;
        n0.D_2 composerImpl;
        // 0xb keeps bits 0, 1 and 3 of the flags. The no-draw path needs the masked value to equal
        // 2 and `C()` to return true; every other case builds the full screen.
        if ((((Number) flagsInput).intValue() & 0xb) == 2 && (composerImpl = (n0.D_2) composer).C()) {
            composerImpl.V();
        } else {
            n0.k1_2 compositionLocal = l0.z_2.a;
            // This colour is read once per composition through the composer's `l()` and is later
            // passed to `l0.a0_2.a` as the content colour.
            long contentColor = ((l0.x_2) ((n0.D_2) composer).l(compositionLocal)).b();
            app.launcher.callbacks.F_2 insets = new app.launcher.callbacks.F_2();
            B7.a_2 onEdit = this.$onEdit;
            B7.a_2 onBack = this.$onBack;
            n0.r0_2 titleState = this.$titleState;
            // Each lambda is wrapped with its own fixed integer key; the three keys in this method
            // differ. `TopBarContent` is built with tag 3 from the back and edit callbacks plus
            // the title holder.
            u0.c_2 topBar = z.d_2.q(composer, 1377954451, new TopBarContent(onBack, titleState, onEdit, 3));
            n0.r0_2 alphaState = this.$alphaState;
            boolean darkMode = this.$darkMode;
            n0.r0_2 colorState = this.$colorState;
            n0.r0_2 visibleState = this.$visibleState;
            DesktopThemePreset repository = this.$repository;
            kotlinx.coroutines.CoroutineScope scope = this.$scope;
            DesktopThemeStore wallpaperRepo = this.$wallpaperRepo;
            app.layout.support.G_2 settingsStore = this.$settingsStore;
            Context context = this.$context;
            // Only this content receives the theme preset, coroutine scope, wallpaper store and
            // `Context`. It is built with tag 1.
            u0.c_2 content = z.d_2.q(composer, 703887666, new ThemeSettingsContent(darkMode, colorState, titleState, repository, scope, wallpaperRepo, settingsStore, context, visibleState, alphaState, 1));
            n0.r0_2 alphaState2 = this.$alphaState;
            n0.r0_2 offsetState = this.$offsetState;
            app.layout.support.G_2 settingsStore2 = this.$settingsStore;
            n0.r0_2 visibleState2 = this.$visibleState;
            n0.r0_2 colorState2 = this.$colorState;
            n0.r0_2 titleState2 = this.$titleState;
            // `offsetState` goes only into `ThemeListContent`. The other holders it gets are the
            // same objects passed to the top bar and the main content.
            l0.a0_2.a(null, topBar, content, null, null, 0, contentColor, 0L, insets,
                    z.d_2.q(composer, 204209832, new ThemeListContent(settingsStore2, visibleState2, colorState2, titleState2, alphaState2, offsetState)), composer, 805306800, 185);
        }
        // The unit value is returned whether the screen was drawn or skipped.
        return o7.o_2.a;
    }
}
