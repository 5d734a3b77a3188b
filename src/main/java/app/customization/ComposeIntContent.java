/*
 * Re-runs the count row composable with a captured int each time it is invoked with a Composer.
 */
package app.customization;

import app.settings.SettingsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ComposeIntContent extends Lambda implements Function2 {

    public final int value;
    public final int changedFlags;

    public ComposeIntContent(int value, int changedFlags) {
        super(2);
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the updated change flags are passed here; there are no default flags.
        SettingsComposables.CountRow(this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
