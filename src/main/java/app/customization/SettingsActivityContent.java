package app.customization;

import com.ant.helper.launcher.module.setting.ThemeLauncherActivity;
import refs.BoundMethodReference;
import theme.ThemeTokens;

/**
 * One class serves two composable bodies, chosen by $kind. Kind 0 renders the customization
 * screen. Any other value draws a themed wrapper whose content is a kind-0 instance.
 */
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
        o7.o_2 unit = o7.o_2.a;
        // Both branches hand off to the typed overload, where the real switch on $kind happens.
        switch (this.$kind) {
            case 0:
                invoke((n0.n_2) p1, ((Number) p2).intValue());
                return unit;
            default:
                invoke((n0.n_2) p1, ((Number) p2).intValue());
                return unit;
        }
    }

    public final void invoke(n0.n_2 composer, int i) {
        int kind = this.$kind;
        ThemeLauncherActivity themeLauncherActivity = this.$activity;
        switch (kind) {
            case 0:
                // 11 is binary 1011. When the masked flags read 2 and C() is true, only V() runs
                // and nothing is drawn.
                if ((i & 11) == 2) {
                    n0.D_2 composerImpl = (n0.D_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // The intent extra picks the section shown first, and a missing extra falls back
                // to "home".
                String initialSection = themeLauncherActivity.getIntent().getStringExtra("desktop_settings_section");
                if (initialSection == null) {
                    initialSection = "home";
                }
                // resetVersion is read again on every pass of this body and passed straight
                // through.
                int resetVersion = themeLauncherActivity.versionStore.r();
                n0.D_2 composerImpl2 = (n0.D_2) composer;
                composerImpl2.a0(216374901);
                // The callback sits in the composer slot and is rebuilt only when the activity
                // changes or the slot is empty. Otherwise later passes reuse the same callback
                // instance.
                boolean invalid$iv = composerImpl2.f(themeLauncherActivity);
                Object it$iv = composerImpl2.F();
                if (invalid$iv || it$iv == n0.m_2.a) {
                    it$iv = new BoundMethodReference(5, themeLauncherActivity);
                    composerImpl2.m0(it$iv);
                }
                I7.c_2 callback = (I7.c_2) it$iv;
                composerImpl2.u(false);
                CustomizationScreenKt.CustomizationScreen(initialSection, resetVersion, (B7.a_2) callback, composerImpl2, 0);
                return;
            default:
                if ((i & 11) == 2) {
                    n0.D_2 composerImpl = (n0.D_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return;
                    }
                }
                // fixedColor fills two slots of the colour scheme, and primary, primaryContainer
                // and tertiary are read more than once. The argument order of l0.z_2.b decides
                // which role each value gets.
                long primary = ThemeTokens.primaryColor(composer);
                long fixedColor = D0.r_2.c;
                long primaryContainer = ThemeTokens.primaryContainerColor(composer);
                long primary2 = ThemeTokens.primaryColor(composer);
                long secondary = ThemeTokens.secondaryColor(composer);
                long tertiary = ThemeTokens.tertiaryColor(composer);
                long tertiary2 = ThemeTokens.tertiaryColor(composer);
                long surface = ThemeTokens.surfaceColor(composer);
                long secondaryText = ThemeTokens.secondaryTextColor(composer);
                long outline = ThemeTokens.outlineColor(composer);
                app.ui.coroutines.P_2.a(l0.z_2.b(primary, fixedColor, primaryContainer, primary2,
                        ThemeTokens.primaryContainerColor(composer), ThemeTokens.primaryColor(composer), secondary, tertiary, fixedColor, tertiary2,
                        surface, secondaryText, outline, 469245552),
                        null, null, z.d_2.q(composer, 1592882106, new SettingsActivityContent(themeLauncherActivity, 0)), composer, 3072, 6);
                return;
        }
    }
}
