/*
 * Renders one row of a lazy list of desktop theme presets as a Compose item lambda; the list
 * supplies the scope, the item index, the composer and change flags. invoke unboxes these and
 * hands them to render, which picks a preset by index and branches on variant. Variant 0 draws a
 * theme preview card, and selecting it applies the preset through the view model's task runner.
 * Other variants draw an appearance option whose click is handled by a remembered callback over
 * the selected-key state. Each path casts the five untyped fields to the types its variant
 * expects, so a caller must pass objects that match the variant it chose.
 */
package app.customization;

import appearance.AppearanceItems;

import kotlin.Unit;

import app.contact.DispatchLambda;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import lambdas.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.desktop.DesktopThemePreset;
import app.desktop.DesktopThemeStore;
import app.settings.DefaultPreferencesKt;

import androidx.compose.ui.Modifier;

import util.Checks;

import java.util.List;

// 桌面外观主题列表项：variant 0 为设置页的主题卡片，其余为外观选项卡片
public final class DesktopItemsLambda extends Lambda implements Function4 {
    /**
     * The meaning of first..fifth depends on variant. With 0 they are preview data, cache, the
     * settings list's scroll state, the theme store and view model. Otherwise they are
     * mutable states: selected key, theme status, busy flag, preview data and a boolean.
     */
    public final int variant;
    /**
     * Theme presets in list order; render reads the entry at the lazy item index, so every index
     * the list passes must be within this list's size.
     */
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DesktopItemsLambda(int variant, Object first, Object second, Object third, Object fourth, Object fifth, List items) {
        // Arity 4 matches the four arguments of Function4.invoke.
        super(4);
        this.variant = variant;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Returns Unit after delegating; index and changed arrive boxed and are unboxed with
     * Number.intValue before render is called.
     */
    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * Runs inside the caller's composition. Every startReplaceableGroup below is matched by an
     * endReplaceableGroup before returning, and the early skip return happens before any group is
     * opened, so the composer's group stack stays balanced.
     */
    public final void render(LazyItemScope scope, int index, Composer composer, int changed) {
        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet; comparing against it tells a first composition from a later one.
        Object empty = Composer.Companion.getEmpty();
        int variant = this.variant;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        List items = this.items;
        switch (variant) {
            case 0:
                {
                    int dirty;
                    // The low bits 0xe describe the scope argument; when the caller left them
                    // unset, the composer is asked and 4 (changed) or 2 (same) is recorded.
                    if ((changed & 0xe) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Bits 0x70 do the same for index with 32 or 16. After masking with 0x2db, 146
                    // means the tracked inputs are reported unchanged, and the body is skipped
                    // only if the composer is also in skipping mode.
                    if ((((changed & 0x70) == 0 ? dirty | (((ComposerImpl) composer).changed(index) ? 32 : 16) : dirty) & 0x2db) == 146) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Throws IndexOutOfBoundsException if the lazy list passes an index beyond
                    // items.
                    DesktopThemePreset preset = (DesktopThemePreset) items.get(index);
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(480473116);
                    DesktopThemePreviewData data = (DesktopThemePreviewData) first;
                    CacheHolder cache = (CacheHolder) second;
                    impl.startReplaceableGroup(-1785614745);
                    // third is the settings list's scroll state; the thumbnail is captured only
                    // while the list is not scrolling.
                    androidx.compose.foundation.lazy.LazyListState scrollState = (androidx.compose.foundation.lazy.LazyListState) third;
                    // changed also stores the scroll state in the slot, so the next composition
                    // compares against this instance.
                    boolean stateChanged = impl.changed(scrollState);
                    Object remembered = impl.rememberedValue();
                    // The check is rebuilt only when the scroll state instance changes or nothing
                    // has been remembered yet.
                    if (stateChanged || remembered == empty) {
                        remembered = new app.dispatch2.TaskDispatcher(25, scrollState);
                        impl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    impl.endReplaceableGroup();
                    DesktopThemeStore selection = (DesktopThemeStore) fourth;
                    // getCurrentTheme may return null; the null-safe id comparison below is then
                    // false for any preset with a non-null id.
                    DesktopThemePreset selected = selection.getCurrentTheme();
                    // True when this preset is the current theme and the stored values have not
                    // been changed since it was applied.
                    boolean applying = Checks.areEqual(selected != null ? selected.presetId : null, preset.presetId) && !selection.isCurrentThemeModified();
                    DesktopCustomizationViewModel viewModel = (DesktopCustomizationViewModel) fifth;
                    // Preview actions are enabled only while the view model is not busy. Selecting
                    // applies the preset through the view model's task runner.
                    CustomizationScreenKtKt.ThemePreview(preset, data, cache, onClick, applying, !viewModel.isBusy(), (Function0<Unit>) () -> {
                        // A fresh DesktopThemeStore is built from the view model's contact source
                        // on each selection instead of reusing the fourth store. The task yields
                        // null when applyTheme returns true and the message string when it returns
                        // false, and runTask also receives true.
                        viewModel.runTask(continuation -> new DesktopThemeStore(DefaultPreferencesKt.defaultPreferences(viewModel.getContactSource()))
                                .applyTheme(preset.presetId) ? null : "\u4e3b\u9898\u672a\u4fdd\u5b58\uff0c\u8bf7\u91cd\u8bd5", true);
                        return Unit.INSTANCE;
                    }, composer, 64);
                    impl.endReplaceableGroup();
                    return;
                }
            default:
                {
                    int dirty;
                    if ((changed & 0xe) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x70) == 0 ? dirty | (((ComposerImpl) composer).changed(index) ? 32 : 16) : dirty) & 0x2db) == 146) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    DesktopThemePreset preset = (DesktopThemePreset) items.get(index);
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(2005709423);
                    State selectedKey = (MutableState) first;
                    // The option is selected when the stored key equals this preset's id; a null
                    // key matches no preset whose id is non-null.
                    boolean isSelected = Checks.areEqual((String) selectedKey.getValue(), preset.presetId);
                    State applyState = (MutableState) second;
                    DesktopThemePreset applyingPreset = ((ThemeStatus) applyState.getValue()).getPreset();
                    // True when the status's preset is this one and it has not been customized
                    // since.
                    boolean isApplying = Checks.areEqual(applyingPreset != null ? applyingPreset.presetId : null, preset.presetId) && !((ThemeStatus) applyState.getValue()).getCustomized();
                    // Options are disabled while isExpanded reports the third state as expanded.
                    boolean enabled = !AppearanceItems.isExpanded((MutableState) third);
                    DesktopThemePreviewData value = (DesktopThemePreviewData) ((MutableState) fourth).getValue();
                    boolean booleanValue = (Boolean) ((MutableState) fifth).getValue();
                    Modifier modifier = androidx.compose.foundation.layout.b_2.g(Modifier.Companion);
                    impl.startReplaceableGroup(203252875);
                    // The non-short-circuit | makes both changed calls run on every composition,
                    // because each one consumes a composer slot; dropping the second would
                    // misalign the slots on later passes. The click callback is rebuilt when
                    // either the key state or the preset instance changes.
                    boolean inputsChanged = impl.changed(selectedKey) | impl.changed(preset);
                    Object remembered = impl.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new DispatchLambda(preset, 17, selectedKey);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    impl.endReplaceableGroup();
                    AppearanceItems.AppearanceOption(preset, isSelected, isApplying, enabled, value, booleanValue, modifier, onClick, composer, 1605632);
                    impl.endReplaceableGroup();
                    return;
                }
        }
    }
}
