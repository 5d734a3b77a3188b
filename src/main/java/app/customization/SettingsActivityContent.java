/*
 * Supplies the Compose content for `ThemeLauncherActivity` in two layers chosen by `$kind`. A
 * non-zero kind applies `MaterialTheme` with the app colour scheme and, as its content, a new
 * instance with kind 0. Kind 0 reads the start section from the activity's intent and the current
 * version from `versionStore`, remembers a bound callback, and calls `CustomizationScreen`. Both
 * layers first check whether the composer can skip.
 */
package app.customization;

import com.ant.helper.launcher.module.setting.ThemeLauncherActivity;
import refs.BoundMethodReference;
import theme.ThemeTokens;

public final class SettingsActivityContent extends C7.k_2 implements B7.e_2 {
    public final int $kind;
    public final ThemeLauncherActivity $activity;

    public SettingsActivityContent(ThemeLauncherActivity themeLauncherActivity, int i) {
        super(2);
        this.$kind = i;
        this.$activity = themeLauncherActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = o7.o_2.a;
        switch (this.$kind) {
            case 0:
                // The untyped entry casts p1 to `Composer` and p2 to `Number`, then forwards to
                // the typed overload. Both branches do the same; the real switch on kind is in
                // that overload.
                invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        int kind = this.$kind;
        ThemeLauncherActivity themeLauncherActivity = this.$activity;
        switch (kind) {
            case 0:
                // 11 is binary 1011. When the masked flags read 2 and the composer is skipping, only skipToGroupEnd() runs
                // and nothing is drawn.
                if ((i & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A missing extra falls back to "home", so the screen always gets a non-null start
                // section.
                String initialSection = themeLauncherActivity.getIntent().getStringExtra("desktop_settings_section");
                if (initialSection == null) {
                    initialSection = "home";
                }
                // Read on every composition, so a changed counter value reaches
                // `CustomizationScreen` on the next recomposition that reaches this line.
                int resetVersion = themeLauncherActivity.versionStore.getIntValue();
                androidx.compose.runtime.Composer composerImpl2 = composer;
                // The group brackets the remembered callback. A new `BoundMethodReference` with
                // tag 5 is made only when the activity instance changed or nothing is stored yet;
                // otherwise the stored one is reused across recompositions.
                composerImpl2.startReplaceableGroup(216374901);
                boolean invalid$iv = composerImpl2.changed(themeLauncherActivity);
                Object it$iv = composerImpl2.rememberedValue();
                if (invalid$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    it$iv = new BoundMethodReference(5, themeLauncherActivity);
                    composerImpl2.updateRememberedValue(it$iv);
                }
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) it$iv;
                composerImpl2.endReplaceableGroup();
                CustomizationScreenKtKt.CustomizationScreen(initialSection, resetVersion, (B7.a_2) callback, composerImpl2, 0);
                return;
            // Outer layer: after the same skip check, it wraps kind-0 content in the theme, so
            // only the kind-0 branch ever reaches `CustomizationScreen`.
            default:
                if ((i & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The colour scheme is shared with the desktop theme page (ThemeTokens).
                androidx.compose.material3.MaterialThemeKt.MaterialTheme(ThemeTokens.appColorScheme(composer),
                        null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1592882106, true, new SettingsActivityContent(themeLauncherActivity, 0)), composer, 3072, 6);
                return;
        }
    }
}
