/*
 * No-argument lambda over one MutableState, with two uses picked by mode. Mode 0 flips a Boolean
 * state. Other modes read a ThemeStatus state and return a new mutable state holding its preset
 * id.
 */
package app.customization;

import app.desktop.DesktopThemePreset;
import app.desktop.ThemeCatalog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;

public final class StateToggleAction extends Lambda implements Function0 {

    public final int mode;
    public final MutableState state;

    public StateToggleAction(MutableState state, int i) {
        super(0);
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                List list = CustomizationScreenKtKt.getSections();
                // Expects the state to hold a non-null Boolean; this branch returns Unit.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                DesktopThemePreset desktopThemePreset = ((ThemeStatus) state.getValue()).getPreset();
                String str = desktopThemePreset != null ? desktopThemePreset.presetId : null;
                // Falls back to the first known theme
                if (str == null) {
                    // CollectionsKt.first throws NoSuchElementException when the theme list is
                    // empty.
                    str = ((DesktopThemePreset) CollectionsKt.first(ThemeCatalog.themes)).presetId;
                }
                // Structural equality means a later write of an equal string does not count as a
                // change.
                return SnapshotStateKt.mutableStateOf(str, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
