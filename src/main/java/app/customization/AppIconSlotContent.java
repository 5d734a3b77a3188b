/*
 * Holds every argument of one DrawCardHelper.drawCardIcon call so Compose can run that call again
 * later with the same inputs. Compose invokes it with a Composer; the second argument is ignored
 * and Unit is returned.
 */
package app.customization;

import app.desktop.DesktopThemePreset;
import app.preview.DrawCardHelper;

public final class AppIconSlotContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final DesktopThemePreset photo;
    public final androidx.compose.ui.Modifier modifier;
    public final float size;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public AppIconSlotContent(DesktopThemePreset desktopThemePreset, androidx.compose.ui.Modifier modifier, float size, boolean enabled, int changed, int defaults) {
        super(2);
        this.photo = desktopThemePreset;
        this.modifier = modifier;
        this.size = size;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Setting the lowest bit (value 1) of changed before updateChangedFlags marks this rerun
        // as forced, so drawCardIcon does not skip on unchanged inputs; defaults passes through as
        // stored.
        DrawCardHelper.drawCardIcon(this.photo, this.modifier, this.size, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
