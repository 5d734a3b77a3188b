package app.customization;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

/**
 * A tap on a section tab (kind 1, the only kind the code builds): unless a change is being saved,
 * the section opens at its first sub-page and slider values still being dragged are dropped.
 */
public final class TabSelectAction extends C7.k_2 implements B7.a_2 {
    public final String key;
    public final DesktopCustomizationViewModel viewModel;
    public final SnapshotStateMap dragged;
    public final MutableState section;
    public final MutableIntState subPage;
    public final int kind;

    public TabSelectAction(String key, DesktopCustomizationViewModel viewModel, SnapshotStateMap dragged, MutableState section, MutableIntState subPage, int kind) {
        super(0);
        this.key = key;
        this.viewModel = viewModel;
        this.dragged = dragged;
        this.section = section;
        this.subPage = subPage;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!this.viewModel.isBusy()) {
            this.section.setValue(this.key);
            this.subPage.setIntValue(0);
            this.dragged.clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
