/*
 * Renders one dock slot size option per lazy list item: the slot is picked from entries by index
 * and passed to DockSizeOption together with the current size, the view model's busy flag and the
 * callbacks. Size changes go to the view model's changeDockSize through a function reference. The
 * check and uncheck callbacks and the apply action all work on the shared checkedStates map, so
 * toggles made in any row are seen by the apply step.
 */
package app.customization;

import kotlin.Unit;

import app.contact.DispatchLambda;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import kotlin.enums.EnumEntries;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import lambdas.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.List;

// 边栏条目大小列表项
public final class DockSizeItemsLambda extends Lambda implements Function4 {
    public final List entries;
    public final int size;
    public final DesktopCustomizationViewModel viewModel;
    /**
     * Map of per-slot check flags, shared by every row, both toggles and the apply action.
     */
    public final SnapshotStateMap checkedStates;

    public DockSizeItemsLambda(EnumEntries entries, int size, DesktopCustomizationViewModel viewModel, SnapshotStateMap checkedStates) {
        super(4);
        this.entries = entries;
        this.size = size;
        this.viewModel = viewModel;
        this.checkedStates = checkedStates;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ComposerImpl impl;
        // Skips the row only when the masked change flags equal 146, meaning the scope and index
        // are reported unchanged, and the composer is also skipping.
        if ((((changed & 0x70) == 0 ? dirty | (((ComposerImpl) composer).changed(index) ? 32 : 16) : dirty) & 0x2db) == 146
                && (impl = (ComposerImpl) composer).getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            DockSlot slot = (DockSlot) entries.get(index);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(487370864);
            boolean busy = this.viewModel.isBusy();
            DesktopCustomizationViewModel model = this.viewModel;
            // Bound reference to changeDockSize taking one int; it and onApply are created anew on
            // every composition of the row.
            DockSizeReference changeDockSize = new DockSizeReference(1, model, DesktopCustomizationViewModel.class, "changeDockSize", "changeDockSize(I)V");
            DockLabelLambda label = DockLabelLambda.INSTANCE;
            SnapshotStateMap states = this.checkedStates;
            DispatchLambda onApply = new DispatchLambda(states, 9, model);
            composerImpl.startReplaceableGroup(-1785385572);
            Object checkRemembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered with no keys, so the first toggle built for this row is kept for its
            // lifetime; because states is a fixed field, it still targets the right map.
            if (checkRemembered == empty) {
                checkRemembered = new SlotToggle(states, 0);
                composerImpl.updateRememberedValue(checkRemembered);
            }
            Function1 onCheck = (Function1) checkRemembered;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-1785382878);
            Object uncheckRemembered = composerImpl.rememberedValue();
            if (uncheckRemembered == empty) {
                uncheckRemembered = new SlotToggle(states, 1);
                composerImpl.updateRememberedValue(uncheckRemembered);
            }
            Function1 onUncheck = (Function1) uncheckRemembered;
            composerImpl.endReplaceableGroup();
            CustomizationSectionsKt.DockSizeOption(size, busy, changeDockSize, label, onApply, false, onCheck, onUncheck, slot, composer, 14355456, 0);
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
