/*
 * Draws one row of a lazy theme list. For the given index it takes that entry of items, itself a
 * List, and passes it with the preset, callbacks and width to AppListUtils.ThemeRow. Before
 * drawing, it folds whether the scope and index changed into Compose's changed flags, so the
 * composer can skip the row when nothing differs.
 */
package app.customization;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.desktop.DesktopThemePreset;
import app.tts2.AppListUtils;

public final class ItemsContent extends Lambda implements Function4 {
    public final ThemeUiState itemCallbacks;
    public final List items;
    public final DesktopThemePreset itemState;
    public final float itemWidth;

    public ItemsContent(List list, DesktopThemePreset desktopThemePreset, ThemeUiState themeUiState, float f) {
        super(4);
        this.items = list;
        this.itemState = desktopThemePreset;
        this.itemCallbacks = themeUiState;
        this.itemWidth = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // Bits 14 hold the scope's change state. When the caller left them 0, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded. Bits 112 below do the same for index,
        // with 32 or 16.
        if ((changedFlags & 14) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
        }
        if ((changedFlags & 112) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // Nothing changed and the composer may skip: reuse the previous content
        if ((changedFlags & 731) == 146) {
            // Skipping needs the masked flags to equal exactly 146 = 2 + 16 + 128. This lambda
            // only ever sets 2, 4, 16 and 32, so bit 128 must already be in the flags the caller
            // passed.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // get(index) throws for an index outside items, so this lambda must not be registered with
        // more rows than items.size().
        List list = (List) this.items.get(index);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startReplaceableGroup(155835558);
        AppListUtils.ThemeRow(this.itemState, this.itemCallbacks, list, this.itemWidth, composer, 576);
        // Closes the replaceable group opened above; start and end must stay paired or the
        // composer's group structure goes out of step.
        composerImpl2.end(false);
        return Unit.INSTANCE;
    }
}
