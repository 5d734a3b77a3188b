/*
 * Wraps one settings row as a composable content function that takes a Composer and an int. The
 * constructor used fixes the mode: the subtitle form sets mode 0 and renders a toggle option, and
 * the click form sets mode 1 and renders the background row from ThemeSelectorKt. Each render
 * forwards the stored arguments and the stored default flags. The stored change flags are ORed
 * with 1 and passed through updateChangedFlags first.
 */
package app.customization;

import app.settings.SettingsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ComposeContentWrapper extends Lambda implements Function2 {
    public final int mode;
    public final String title;
    public final boolean checked;
    // A String in mode 0, a Function0 in mode 1
    public final Object extra;
    public final boolean enabled;
    public final Function1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Click variant: stores the Function0 in extra and sets mode 1, so render later casts extra
     * back to Function0.
     */
    public ComposeContentWrapper(String title, boolean checked, boolean enabled, Function0 onClick, Function1 onChange, int changedFlags, int defaultFlags) {
        super(2);
        this.mode = 1;
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.extra = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Subtitle variant: stores the String in extra and sets mode 0. Its parameter order differs
     * from the other constructor, with enabled after subtitle.
     */
    public ComposeContentWrapper(String title, boolean checked, String subtitle, boolean enabled, Function1 onChange, int changedFlags, int defaultFlags) {
        super(2);
        this.mode = 0;
        this.title = title;
        this.checked = checked;
        this.extra = subtitle;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The int argument is not read; the flags come from fields captured at construction. Each cast
     * of extra relies on the constructor having set a mode that matches its type, or a
     * ClassCastException results.
     */
    public final void render(Composer composer, int i) {
        int changed = this.changedFlags;
        Object extra = this.extra;
        switch (this.mode) {
            case 0:
                SettingsComposables.ToggleOption(this.title, this.checked, (String) extra, this.enabled, this.onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultFlags);
                return;
            default:
                ThemeSelectorKt.showBackground(this.title, this.checked, this.enabled, (Function0) extra, this.onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.defaultFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }
}
