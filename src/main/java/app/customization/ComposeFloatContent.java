/*
 * Holds every argument of a value-slider row and replays them into SettingsComposables.ValueSlider
 * when invoked with a Composer. The stored change flags are ORed with 1 and passed through
 * updateChangedFlags. The default flags are passed unchanged.
 */
package app.customization;

import app.settings.SettingsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.Composer;

public final class ComposeFloatContent extends Lambda implements Function2 {

    public final String title;
    public final float value;
    /**
     * Bounds of the slider, passed along with value; nothing here clamps value to this range.
     */
    public final ClosedFloatingPointRange range;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final Function1 onValueChange;
    /**
     * Passed next to onValueChange; when each of the two is called is decided inside ValueSlider.
     */
    public final Function0 onFinished;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposeFloatContent(String title, float value, ClosedFloatingPointRange range, String label, String description, boolean enabled, Function1 onValueChange, Function0 onFinished, int changedFlags, int defaultFlags) {
        super(2);
        this.title = title;
        this.value = value;
        this.range = range;
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onFinished = onFinished;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed but not used. It must still be a Number, or the cast
        // throws.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        SettingsComposables.ValueSlider(this.title, this.value, this.range, this.label, this.description, this.enabled, this.onValueChange, this.onFinished, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
