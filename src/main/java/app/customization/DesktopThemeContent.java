package app.customization;

import com.ant.helper.launcher.module.setting.DesktopThemeActivity;
import refs.BoundMethodReference;
import theme.ThemeTokens;

/**
 * Composable body of the desktop theme page, chosen by $kind. Kind 0 renders the desktop
 * customisation screen opened on the section named by the intent extra
 * "desktop_settings_section" (the theme section when there is none); back finishes the activity.
 * Any other value draws the app's Material theme around a kind-0 instance.
 */
public final class DesktopThemeContent extends C7.k_2 implements B7.e_2 {
    public final int $kind;
    public final DesktopThemeActivity $activity;

    public DesktopThemeContent(DesktopThemeActivity desktopThemeActivity, int i) {
        super(2);
        this.$kind = i;
        this.$activity = desktopThemeActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
        return o7.o_2.a;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        DesktopThemeActivity activity = this.$activity;
        // When the changed flags read 2 and the composer is skipping, nothing is redrawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (this.$kind == 0) {
            String initialSection = activity.getIntent().getStringExtra("desktop_settings_section");
            if (initialSection == null) {
                initialSection = "theme";
            }
            // The back callback is kept in the composer slot and rebuilt only when the activity
            // changes.
            composer.startReplaceableGroup(-1513028315);
            boolean invalid = composer.changed(activity);
            Object callback = composer.rememberedValue();
            if (invalid || callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new BoundMethodReference(5, activity);
                composer.updateRememberedValue(callback);
            }
            composer.endReplaceableGroup();
            CustomizationScreenKtKt.CustomizationScreen(initialSection, 0, (B7.a_2) callback, composer, 0);
            return;
        }
        // Same colour scheme as the theme launcher page, so both customisation pages look alike.
        androidx.compose.material3.MaterialThemeKt.MaterialTheme(ThemeTokens.appColorScheme(composer),
                null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1186453371, true, new DesktopThemeContent(activity, 0)), composer, 3072, 6);
    }
}
