/*
 * Captures the arguments of an option-list row and passes them to SettingsComposables.OptionList
 * when invoked with a Composer and an int.
 */
package app.customization;

import java.util.List;

import app.settings.SettingsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ComposeListContent extends Lambda implements Function2 {

    /**
     * Kept by reference, so later changes the caller makes to this list are seen at the next
     * invoke.
     */
    public final List items;
    public final String title;
    public final boolean checked;
    public final boolean enabled;
    public final String subtitle;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeListContent(List items, String title, boolean checked, boolean enabled, String subtitle, Function1 onSelect, int changedFlags, int defaultFlags) {
        super(2);
        this.items = items;
        this.title = title;
        this.checked = checked;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed and discarded; the stored fields supply the flags
        // instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SettingsComposables.OptionList(this.items, this.title, this.checked, this.enabled, this.subtitle, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
