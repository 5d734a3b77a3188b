/*
 * Composes one cell of a lazy tab row. It takes the (key, label) pair at the given index and emits
 * a column carrying the modifier from D.q_2.x, which also gets a TabSelectAction; inside sit a box
 * with the label and a small bar below it. Whether the tab is selected comes from comparing its
 * key with $tempSelectedTab$delegate, and that same comparison picks the constants passed to the
 * label and the bar. $viewModel gates the tab through isBusy, while $snapshotState and $tabStyle
 * are only handed on to TabSelectAction. When neither scope nor index changed and the composer is
 * skipping, the body is skipped.
 */
package app.customization;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Item content of the workbench tab row: the tab label with an underline that is
 * highlighted for the selected tab.
 */
public final class TabItemRenderer extends Lambda implements Function4 {
    /**
     * Pairs of (key, label) read by the item index; an index outside the list throws from get.
     */
    public final List $tabs;
    /**
     * isBusy disables the tab while true; it is also passed on to TabSelectAction.
     */
    public final DesktopCustomizationViewModel $viewModel;
    /**
     * Holds the selected tab's key; it is read during composition, so a change to it recomposes
     * this item.
     */
    public final androidx.compose.runtime.MutableState $tempSelectedTab$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $snapshotState;
    public final androidx.compose.runtime.MutableIntState $tabStyle;

    public TabItemRenderer(List list, DesktopCustomizationViewModel desktopCustomizationViewModel, androidx.compose.runtime.MutableState r0_2Var,
            androidx.compose.runtime.snapshots.SnapshotStateMap z_2Var, androidx.compose.runtime.MutableIntState q0_2Var) {
        // super(4) matches the Function4 arity: item scope, index, composer and change flags.
        super(4);
        this.$tabs = list;
        this.$viewModel = desktopCustomizationViewModel;
        this.$tempSelectedTab$delegate = r0_2Var;
        this.$snapshotState = z_2Var;
        this.$tabStyle = q0_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        // changed packs change bits per argument, with the scope's in 0xe and the index's in 0x70.
        int changed = ((Number) obj4).intValue();
        u2.b_2.j(items, "$this$items");
        int dirty;
        // When those scope bits are clear the composer is asked directly: 4 marks the scope
        // changed and 2 marks it unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        androidx.compose.runtime.Composer skipComposer;
        // Worked example: with changed = 128, an unchanged scope gives 130 and an unchanged index
        // adds 16 for 146, which equals the masked target, so the group is skipped if the composer
        // is skipping. If the index changed, 32 is added instead, the mask drops it, 130 does not
        // match, and the body runs.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146
                && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            kotlin.Pair tab = (kotlin.Pair) this.$tabs.get(index);
            androidx.compose.runtime.Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(1848172010);
            String tabKey = (String) tab.getFirst();
            String tabLabel = (String) tab.getSecond();
            // Built from the numbers 72 and 48 plus a string made from the key, e.g. key apps
            // gives workbench_tab_apps.
            androidx.compose.ui.Modifier tabModifier = T0.h0_2.x(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.x(72),
                    48), "workbench_tab_" + tabKey);
            List allTabs = CustomizationScreenKtKt.getSections();
            androidx.compose.runtime.State selectedTab = this.$tempSelectedTab$delegate;
            // Compares the stored key with this tab's key; the same check is repeated below for
            // the label and the bar.
            boolean selected = u2.b_2.a((String) selectedTab.getValue(), tabKey);
            // While the view model is busy the tab is passed as not enabled.
            boolean enabled = !this.$viewModel.isBusy();
            int role = 4;
            androidx.compose.runtime.MutableIntState tabStyle = this.$tabStyle;
            DesktopCustomizationViewModel viewModel = this.$viewModel;
            androidx.compose.runtime.snapshots.SnapshotStateMap snapshotState = this.$snapshotState;
            androidx.compose.runtime.MutableState selectedTabState = this.$tempSelectedTab$delegate;
            // The TabSelectAction is created with mode 1 and receives the key together with the
            // view model, snapshot map, selection state and style state.
            androidx.compose.ui.Modifier selectableModifier = D.q_2.x(tabModifier, selected, enabled, role,
                    new TabSelectAction(tabKey, viewModel, snapshotState, selectedTabState, tabStyle, 1));
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = y0.a_2.C;
            composerImpl.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = a0.w_2.a(a0.k_2.c, horizontalAlignment, composer);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = (kotlin.jvm.functions.Function0) S0.l_2.b;
            Object columnContent = androidx.compose.ui.layout.a_2.l(selectableModifier);
            boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            // The column node is emitted only when the composer's applier is an Applier; otherwise
            // L7.z_2.y is called and the method throws.
            if (!validApplier) {
                L7.z_2.y();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is created with nodeFactory; later recompositions reuse
            // the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Object setMeasurePolicy = S0.l_2.f;
            w3.k_2.d0(composer, columnPolicy, setMeasurePolicy);
            Object setLocals = S0.l_2.e;
            w3.k_2.d0(composer, columnLocals, setLocals);
            Object setCompoundHash = S0.l_2.i;
            // The compound hash is rewritten only when inserting or when the remembered value
            // differs, so an unchanged hash costs no write.
            if (composerImpl.getInserting() || !u2.b_2.a(composerImpl.rememberedValue(), columnHash)) {
                C.e_2.x(columnHash, composerImpl, columnHash, setCompoundHash);
            }
            C.e_2.z(columnContent, composer);
            composerImpl.startReplaceableGroup(2058660585);
            // The label sits in a box whose modifier is built with 16 and 0.0F before being passed
            // to the box layout.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.b_2.n(a0.x_2.a(), 16, 0.0F, 2);
            androidx.compose.ui.Alignment contentAlignment = y0.a_2.x;
            composerImpl.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = a0.r_2.c(contentAlignment, false, composer);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Object boxContent = androidx.compose.ui.layout.a_2.l(boxModifier);
            if (!validApplier) {
                L7.z_2.y();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            w3.k_2.d0(composer, boxPolicy, setMeasurePolicy);
            w3.k_2.d0(composer, boxLocals, setLocals);
            if (composerImpl.getInserting() || !u2.b_2.a(composerImpl.rememberedValue(), boxHash)) {
                C.e_2.x(boxHash, composerImpl, boxHash, setCompoundHash);
            }
            C.e_2.z(boxContent, composer);
            composerImpl.startReplaceableGroup(2058660585);
            long fontSize = w3.k_2.H(14);
            // Selected tabs pass the first colour constant and FontWeight bold, others the second
            // constant and normal weight; the size value comes from w3.k_2.H(14).
            app.ui.coroutines.O0_2.b(tabLabel, null,
                    u2.b_2.a((String) selectedTab.getValue(), tabKey) ? androidx.compose.ui.graphics.a_2.c(4279396548L)
                    : androidx.compose.ui.graphics.a_2.c(4283654514L), fontSize, null,
                    u2.b_2.a((String) selectedTab.getValue(), tabKey) ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 1,
                    null, null, composer, 3072, 3456, 53202);
            C.e_2.C(composerImpl, false, true, false, false);
            // The bar below the label gets the same colour constant as a selected label, and
            // D0.r_2.f when the tab is not selected.
            a0.r_2.a(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.w(24),
                    3),
                    u2.b_2.a((String) selectedTab.getValue(), tabKey) ? androidx.compose.ui.graphics.a_2.c(4279396548L) : D0.r_2.f,
                    f0.f_2.a(2)), composer, 0);
            C.e_2.C(composerImpl, false, true, false, false);
            // Ends the outermost replaceable group of this item; any group added above needs a
            // matching end before this call.
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
