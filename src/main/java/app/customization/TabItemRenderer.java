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
     * Indexed by the position argument of invoke, so that index must stay below the list size.
     */
    public final List $tabs;
    public final DesktopCustomizationViewModel $viewModel;
    /**
     * Holds the key of the selected tab. Each tab compares it with its own key to decide the
     * highlight.
     */
    public final n0.r0_2 $tempSelectedTab$delegate;
    public final w0.z_2 $snapshotState;
    public final n0.q0_2 $tabStyle;

    public TabItemRenderer(List list, DesktopCustomizationViewModel desktopCustomizationViewModel, n0.r0_2 r0_2Var,
            w0.z_2 z_2Var, n0.q0_2 q0_2Var) {
        super(4);
        this.$tabs = list;
        this.$viewModel = desktopCustomizationViewModel;
        this.$tempSelectedTab$delegate = r0_2Var;
        this.$snapshotState = z_2Var;
        this.$tabStyle = q0_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 items = (b0.c_2) obj;
        int index = ((Number) obj2).intValue();
        n0.n_2 composer = (n0.n_2) obj3;
        int changed = ((Number) obj4).intValue();
        u2.b_2.j(items, "$this$items");
        int dirty;
        // The low bits of changed carry the state for items (mask 0xe) and index (mask 0x70). When
        // a slot is zero, it is filled here: 4 or 2 for items, 32 or 16 for index.
        if ((changed & 0xe) == 0) {
            dirty = (((n0.D_2) composer).f(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        n0.D_2 skipComposer;
        // Work is skipped only when the masked bits equal 146 (0x92), i.e. bits 1, 4 and 7 are set
        // and bits 0, 3, 6 and 9 are clear. With items contributing 2 and index 16, this needs bit
        // 7 set in changed and the check on the composer to pass.
        if ((((changed & 0x70) == 0 ? dirty | (((n0.D_2) composer).d(index) ? 32 : 16) : dirty) & 0x2db) == 146
                && (skipComposer = (n0.D_2) composer).C()) {
            skipComposer.V();
        } else {
            o7.f_2 tab = (o7.f_2) this.$tabs.get(index);
            n0.D_2 composerImpl = (n0.D_2) composer;
            composerImpl.a0(1848172010);
            String tabKey = (String) tab.g;
            String tabLabel = (String) tab.w;
            y0.p_2 tabModifier = T0.h0_2.x(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.x(72),
                    48), "workbench_tab_" + tabKey);
            List allTabs = WorkbenchTabs.TABS;
            n0.j1_2 selectedTab = this.$tempSelectedTab$delegate;
            boolean selected = u2.b_2.a((String) selectedTab.getValue(), tabKey);
            // While the view model is busy, the tab cannot be selected, but it still draws its
            // highlight.
            boolean enabled = !this.$viewModel.isBusy();
            W0.f_2 role = new W0.f_2(4);
            n0.q0_2 tabStyle = this.$tabStyle;
            DesktopCustomizationViewModel viewModel = this.$viewModel;
            w0.z_2 snapshotState = this.$snapshotState;
            n0.r0_2 selectedTabState = this.$tempSelectedTab$delegate;
            y0.p_2 selectableModifier = D.q_2.x(tabModifier, selected, enabled, role,
                    new TabSelectAction(tabKey, viewModel, snapshotState, selectedTabState, tabStyle, 1));
            y0.e_2 horizontalAlignment = y0.a_2.C;
            composerImpl.a0(-483455358);
            Q0.D_2 columnPolicy = a0.w_2.a(a0.k_2.c, horizontalAlignment, composer);
            composerImpl.a0(-1323940314);
            int columnHash = composerImpl.N;
            n0.B0_2 columnLocals = composerImpl.o();
            S0.m_2.S.getClass();
            S0.k_2 nodeFactory = S0.l_2.b;
            u0.c_2 columnContent = androidx.compose.ui.layout.a_2.l(selectableModifier);
            boolean validApplier = composerImpl.a_4 instanceof n0.e_2;
            // If this check fails, the branch ends by throwing. The box below reuses the same
            // result instead of checking again.
            if (!validApplier) {
                L7.z_2.y();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            S0.j_2 setMeasurePolicy = S0.l_2.f;
            w3.k_2.d0(composer, columnPolicy, setMeasurePolicy);
            S0.j_2 setLocals = S0.l_2.e;
            w3.k_2.d0(composer, columnLocals, setLocals);
            S0.j_2 setCompoundHash = S0.l_2.i;
            if (composerImpl.M || !u2.b_2.a(composerImpl.F(), columnHash)) {
                C.e_2.x(columnHash, composerImpl, columnHash, setCompoundHash);
            }
            columnContent.z(new n0.T0_2(composer), composer, 0);
            composerImpl.a0(2058660585);
            y0.p_2 boxModifier = androidx.compose.foundation.layout.b_2.n(a0.x_2.a(), 16, 0.0F, 2);
            y0.g_2 contentAlignment = y0.a_2.x;
            composerImpl.a0(733328855);
            Q0.D_2 boxPolicy = a0.r_2.c(contentAlignment, false, composer);
            composerImpl.a0(-1323940314);
            int boxHash = composerImpl.N;
            n0.B0_2 boxLocals = composerImpl.o();
            u0.c_2 boxContent = androidx.compose.ui.layout.a_2.l(boxModifier);
            if (!validApplier) {
                L7.z_2.y();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            w3.k_2.d0(composer, boxPolicy, setMeasurePolicy);
            w3.k_2.d0(composer, boxLocals, setLocals);
            if (composerImpl.M || !u2.b_2.a(composerImpl.F(), boxHash)) {
                C.e_2.x(boxHash, composerImpl, boxHash, setCompoundHash);
            }
            boxContent.z(new n0.T0_2(composer), composer, 0);
            composerImpl.a0(2058660585);
            long fontSize = w3.k_2.H(14);
            // The label and the underline use the same key comparison, so the selected tab gets
            // the same color value (4279396548L) on both. When unselected, the label and underline
            // take different values.
            app.ui.coroutines.O0_2.b(tabLabel, null,
                    u2.b_2.a((String) selectedTab.getValue(), tabKey) ? androidx.compose.ui.graphics.a_2.c(4279396548L)
                    : androidx.compose.ui.graphics.a_2.c(4283654514L), fontSize, null,
                    u2.b_2.a((String) selectedTab.getValue(), tabKey) ? d1.l_2.A : d1.l_2.x, null, 0L, null, null, 0L, 0, false, 1,
                    null, null, composer, 3072, 3456, 53202);
            C.e_2.C(composerImpl, false, true, false, false);
            a0.r_2.a(androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.w(24),
                    3),
                    u2.b_2.a((String) selectedTab.getValue(), tabKey) ? androidx.compose.ui.graphics.a_2.c(4279396548L) : D0.r_2.f,
                    f0.f_2.a(2)), composer, 0);
            C.e_2.C(composerImpl, false, true, false, false);
            composerImpl.u(false);
        }
        return Unit.INSTANCE;
    }
}
