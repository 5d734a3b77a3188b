/*
 * Implements a no-argument callback that switches the customization screen to another section, but
 * only while the view model is not busy. Mode 0 maps the key to a section name, and any other mode
 * uses the key itself as the section. In either case it empties the shared selection list, writes
 * the section state, then increments a refresh counter. When the view model reports busy, none of
 * these three states is touched.
 */
package app.customization;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import util.Checks;

public final class ApplySelectionAction extends Lambda implements Function0 {

    /**
     * Picks the branch in applySelection: 0 maps the key to a section name, and any other value
     * passes the key through.
     */
    public final int mode;
    public final String key;
    public final DesktopCustomizationViewModel model;
    public final SnapshotStateList selection;
    public final MutableState section;
    public final MutableIntState refreshCount;

    /**
     * super(0) records the arity of this function, so invoke takes no arguments.
     */
    public ApplySelectionAction(String key, DesktopCustomizationViewModel desktopCustomizationViewModel, SnapshotStateList selection, MutableState section, MutableIntState refreshCount, int i) {
        super(0);
        this.mode = i;
        this.key = key;
        this.model = desktopCustomizationViewModel;
        this.selection = selection;
        this.section = section;
        this.refreshCount = refreshCount;
    }

    @Override
    public final Object invoke() {
        // Both branches call the same method, which switches on mode itself, and the result is
        // Unit in every case.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                applySelection();
                return unit;
            default:
                applySelection();
                return unit;
        }
    }

    public final void applySelection() {
        switch (this.mode) {
            case 0:
                // Example: key "minimal" gives "pages", "app" gives "apps", and any other key
                // gives "home".
                String str = Checks.areEqual(this.key, "minimal") ? "pages" : Checks.areEqual(this.key, "app") ? "apps" : "home";
                DesktopCustomizationViewModel desktopCustomizationViewModel = this.model;
                List list = CustomizationScreenKtKt.getSections();
                // Ignored while the view model is busy
                if (!desktopCustomizationViewModel.isBusy()) {
                    // The selection is cleared before the section changes, so no earlier picks
                    // stay attached to the new section.
                    this.selection.clear();
                    this.section.setValue(str);
                    MutableIntState holder = (MutableIntState) this.refreshCount;
                    // Incrementing the counter, for example from 3 to 4, always produces a new
                    // value, even when the section string was already the same.
                    holder.setIntValue(holder.getIntValue() + 1);
                    return;
                }
                return;
            default:
                DesktopCustomizationViewModel desktopCustomizationViewModel2 = this.model;
                List list2 = CustomizationScreenKtKt.getSections();
                if (!desktopCustomizationViewModel2.isBusy()) {
                    this.selection.clear();
                    // Unlike mode 0, the key is written as the section name unchanged.
                    this.section.setValue(this.key);
                    MutableIntState holder2 = (MutableIntState) this.refreshCount;
                    holder2.setIntValue(holder2.getIntValue() + 1);
                    return;
                }
                return;
        }
    }
}
