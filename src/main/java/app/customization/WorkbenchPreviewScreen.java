/*
 * Builds a Jetpack Compose screen for customizing desktop pages. It shows an optional preview
 * strip with one framed preview and one select button per page name, then a thin busy bar, a tab
 * strip, a separator and a settings list. One class plays two roles, picked by mode. The wrapper
 * branch receives a padding object and wraps a new mode-0 copy of itself in a b_2.a call. Mode 0
 * runs inside the BoxWithConstraints scope and uses that scope's width and height to size
 * everything. All state is captured in constructor fields and read on each call: the view model's
 * isBusy() gates every click target except the frame click, and the page values feed the
 * listeners, tabs and settings content.
 */
package app.customization;

import android.content.SharedPreferences;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.b_2;

import app.callback.ViewModelAction;
import app.callback2.Navigator;
import app.common.lazy.AppUtils;
import app.data.AppSettings;
import app.desktop.DesktopThemeAppearance;
import app.desktop.DesktopThemePreset;
import app.desktop.DesktopThemeStore;
import app.labels.PageButtonLabel;
import app.preview.PreviewBinder;
import app.state.StateAction;
import app.tabs.PageTabsContent;

import com.ant.helper.launcher.module.setting.DesktopCustomizationViewModel;

import java.util.List;

/**
 * The same fields serve both roles. z is the single entry point, and mode decides which branch of
 * its switch runs.
 */
public final class WorkbenchPreviewScreen extends C7.k_2 implements B7.f_2 {
    /**
     * 0 runs the layout body in z. Any other value runs the wrapper branch, which builds a mode-0
     * copy of this object carrying the same field values.
     */
    public final int mode;
    public final DesktopCustomizationViewModel $viewModel;
    public final app.layout.support.G_2 $tabState;
    /**
     * Read as a Boolean on each mode-0 call. False skips the whole preview strip, leaving only the
     * busy bar, tabs and settings.
     */
    public final n0.r0_2 $previewVisible;
    /**
     * May be null. Null shows the reload column in place of the page row. A non-null value
     * supplies screenWidth and screenHeight for frame sizing.
     */
    public final ThemeUiState $deviceSpec;
    /**
     * Holds the AppSettings argument, as the field name stands. It is passed to the preview-area
     * PreviewBinder and to DesktopLazyContent.
     */
    public final AppSettings $navigator;
    /**
     * One preview column is drawn per entry, in list order, and the list size divides the row
     * width.
     */
    public final List $pageNames;
    /**
     * Compared with each page name. The matching page gets the home marker and a true isHome for
     * its button label.
     */
    public final String $selectedPage;
    public final w0.z_2 $pageSource;
    /**
     * Holds the current page as a String. It is passed to the tabs, click listeners, StateAction
     * and settings content.
     */
    public final n0.r0_2 $currentPage;
    public final n0.q0_2 $onPageAction;
    /**
     * Together with each page name and $uiState, this decides when the frame click object is
     * rebuilt.
     */
    public final String $defaultPage;
    public final n0.j1_2 $uiState;
    /**
     * Used only by ThemePreviewScreen for pages other than "minimal".
     */
    public final DesktopThemePreset $launcher;
    /**
     * Feeds the dialer PreviewBinder and DesktopLazyContent.
     */
    public final BuiltinItem $appPicker;
    /**
     * This field and the ones after it, up to $initialIndex, are only passed through to
     * DesktopLazyContent for the settings list.
     */
    public final DesktopThemeStore $settingsSink;
    public final CacheHolder $actions;
    public final Navigator $intentSink;
    public final SharedPreferences $preferences;
    public final DesktopThemeAppearance $dataSource;
    public final androidx.fragment.app.G_2 $host;
    public final int $initialIndex;

    /**
     * Stores every argument unchanged. The wrapper branch calls this with its own field values and
     * mode 0.
     */
    public WorkbenchPreviewScreen(DesktopCustomizationViewModel viewModel, app.layout.support.G_2 tabState, n0.r0_2 previewVisible, ThemeUiState deviceSpec, AppSettings appSettings, List pageNames, String selectedPage, w0.z_2 pageSource, n0.r0_2 currentPage, n0.q0_2 onPageAction, String defaultPage, n0.j1_2 uiState, DesktopThemePreset launcher, BuiltinItem appPicker, DesktopThemeStore settingsSink, CacheHolder actions, Navigator intentSink, SharedPreferences preferences, DesktopThemeAppearance dataSource, androidx.fragment.app.G_2 host, int initialIndex, int mode) {
        // 3 matches the number of arguments z takes.
        super(3);
        this.mode = mode;
        this.$viewModel = viewModel;
        this.$tabState = tabState;
        this.$previewVisible = previewVisible;
        this.$deviceSpec = deviceSpec;
        this.$navigator = appSettings;
        this.$pageNames = pageNames;
        this.$selectedPage = selectedPage;
        this.$pageSource = pageSource;
        this.$currentPage = currentPage;
        this.$onPageAction = onPageAction;
        this.$defaultPage = defaultPage;
        this.$uiState = uiState;
        this.$launcher = launcher;
        this.$appPicker = appPicker;
        this.$settingsSink = settingsSink;
        this.$actions = actions;
        this.$intentSink = intentSink;
        this.$preferences = preferences;
        this.$dataSource = dataSource;
        this.$host = host;
        this.$initialIndex = initialIndex;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        o7.o_2 unit = o7.o_2.a;
        switch (this.mode) {
            case 0: {
                a0.t_2 scope = (a0.t_2) obj;
                n0.n_2 composer = (n0.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                u2.b_2.j(scope, "$this$BoxWithConstraints");
                // When the bits under mask 14 are clear, they are set to 4 if f returns true for
                // the scope, otherwise to 2. For example, flags of 0 become 4 or 2.
                if ((intValue & 14) == 0) {
                    intValue |= ((n0.D_2) composer).f(scope) ? 4 : 2;
                }
                // Mask 91 keeps the bits worth 1, 2, 8, 16 and 64. The result equals 18 only with
                // 2 and 16 set and the rest clear; then, if C() is true, V() runs and nothing is
                // built. For example, flags of 2 alone stay 2, so the body runs.
                if ((intValue & 91) == 18) {
                    n0.D_2 skipping = (n0.D_2) composer;
                    if (skipping.C()) {
                        skipping.V();
                        return unit;
                    }
                }
                // maxWidth is the horizontal budget for the page row before the 24 inset is taken
                // off.
                float maxWidth = scope.b();
                // For example, scope.a() of 600 gives 228. A0_2.y then receives that with 100 and
                // 280, and its g becomes areaHeight below.
                float heightShare = scope.a() * 0.38F;
                k1.d_2 previewHeight = (k1.d_2) androidx.recyclerview.widget.A0_2.y(new k1.d_2(heightShare), new k1.d_2(100), new k1.d_2(280));
                y0.m_2 emptyModifier = y0.m_2.c;
                y0.p_2 columnModifier = b_2.f();
                n0.D_2 composerImpl = (n0.D_2) composer;
                // Opens the column that holds every element below. Its closing C.e_2.C and
                // u(false) come just before the return.
                composerImpl.a0(-483455358);
                a0.b_2 topArrangement = a0.k_2.c;
                Q0.D_2 columnPolicy = a0.w_2.a(topArrangement, y0.a_2.B, composerImpl);
                composerImpl.a0(-1323940314);
                int columnKeyHash = composerImpl.N;
                n0.B0_2 columnLocals = composerImpl.o();
                S0.m_2.S.getClass();
                S0.k_2 nodeFactory = S0.l_2.b;
                u0.c_2 columnContent = androidx.compose.ui.layout.a_2.l(columnModifier);
                n0.e_2 applier = composerImpl.a_4;
                // applier has the static type n0.e_2, so this test fails only when it is null.
                // L7.z_2.y() then runs, and throw null raises a NullPointerException. Each nested
                // layout repeats this check.
                if (!(applier instanceof n0.e_2)) {
                    L7.z_2.y();
                    throw null;
                }
                composerImpl.d0();
                // M chooses between n with the node factory and o0. The same split repeats for
                // every nested layout below.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory);
                } else {
                    composerImpl.o0();
                }
                S0.j_2 setMeasurePolicy = S0.l_2.f;
                w3.k_2.d0(composerImpl, columnPolicy, setMeasurePolicy);
                S0.j_2 setLocals = S0.l_2.e;
                w3.k_2.d0(composerImpl, columnLocals, setLocals);
                S0.j_2 setKeyHash = S0.l_2.i;
                // C.e_2.x runs when M is set or F() differs from the hash read from N above.
                // Otherwise the stored value stays as it is.
                if (composerImpl.M || !u2.b_2.a(composerImpl.F(), columnKeyHash)) {
                    C.e_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                }
                C.e_2.y(0, columnContent, new n0.T0_2(composerImpl), composerImpl, 2058660585);
                composerImpl.a0(1086705560);
                List entries = WorkbenchLayout.entries;
                boolean previewVisible = (Boolean) this.$previewVisible.getValue();
                DesktopCustomizationViewModel viewModel = this.$viewModel;
                ThemeUiState deviceSpec = this.$deviceSpec;
                AppSettings appSettings = this.$navigator;
                w0.z_2 pageSource = this.$pageSource;
                n0.r0_2 currentPage = this.$currentPage;
                n0.q0_2 onPageAction = this.$onPageAction;
                BuiltinItem appPicker = this.$appPicker;
                // Only when this is true are the preview box, the page row or the reload column
                // built. Otherwise control goes straight to the busy bar.
                if (previewVisible) {
                    y0.p_2 fullWidth = b_2.g(emptyModifier);
                    float areaHeight = previewHeight.g;
                    // The preview box spans the full width at height areaHeight, carries the
                    // string "workbench_preview", and gets a PreviewBinder built from deviceSpec,
                    // 5 and appSettings.
                    y0.p_2 previewModifier = W0.k_2.a(T0.h0_2.x(b_2.h(fullWidth, areaHeight),
                            "workbench_preview"), false, new PreviewBinder(deviceSpec, 5, appSettings));
                    y0.g_2 previewAlignment = y0.a_2.x;
                    composerImpl.a0(733328855);
                    Q0.D_2 previewPolicy = a0.r_2.c(previewAlignment, false, composerImpl);
                    composerImpl.a0(-1323940314);
                    int previewKeyHash = composerImpl.N;
                    n0.B0_2 previewLocals = composerImpl.o();
                    u0.c_2 previewContent = androidx.compose.ui.layout.a_2.l(previewModifier);
                    if (!(applier instanceof n0.e_2)) {
                        L7.z_2.y();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.M) {
                        composerImpl.n(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    w3.k_2.d0(composerImpl, previewPolicy, setMeasurePolicy);
                    w3.k_2.d0(composerImpl, previewLocals, setLocals);
                    if (composerImpl.M || !u2.b_2.a(composerImpl.F(), previewKeyHash)) {
                        C.e_2.x(previewKeyHash, composerImpl, previewKeyHash, setKeyHash);
                    }
                    C.e_2.y(0, previewContent, new n0.T0_2(composerImpl), composerImpl, 2058660585);
                    y0.e_2 centerHorizontally = y0.a_2.C;
                    // With no device data, no page is drawn. A centred column shows W_2.a at size
                    // 28 and a button that runs ViewModelAction(3, viewModel), with the label
                    // PreviewComposables.reloadButton.
                    if (deviceSpec == null) {
                        composerImpl.a0(539825647);
                        composerImpl.a0(-483455358);
                        Q0.D_2 loadingPolicy = a0.w_2.a(topArrangement, centerHorizontally, composerImpl);
                        composerImpl.a0(-1323940314);
                        int loadingKeyHash = composerImpl.N;
                        n0.B0_2 loadingLocals = composerImpl.o();
                        u0.c_2 loadingContent = androidx.compose.ui.layout.a_2.l(emptyModifier);
                        if (!(applier instanceof n0.e_2)) {
                            L7.z_2.y();
                            throw null;
                        }
                        composerImpl.d0();
                        if (composerImpl.M) {
                            composerImpl.n(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        w3.k_2.d0(composerImpl, loadingPolicy, setMeasurePolicy);
                        w3.k_2.d0(composerImpl, loadingLocals, setLocals);
                        if (composerImpl.M || !u2.b_2.a(composerImpl.F(), loadingKeyHash)) {
                            C.e_2.x(loadingKeyHash, composerImpl, loadingKeyHash, setKeyHash);
                        }
                        C.e_2.y(0, loadingContent, new n0.T0_2(composerImpl), composerImpl, 2058660585);
                        app.ui.coroutines.W_2.a(0.0F, 6, 6, 0L, composerImpl, b_2.r(emptyModifier, 28));
                        w3.h_2.k(new ViewModelAction(3, viewModel), null, false, null, null, null, null, null, null, PreviewComposables.reloadButton, composerImpl,
                                805306368, 510);
                        C.e_2.C(composerImpl, false, true, false, false);
                        composerImpl.u(false);
                    } else {
                        composerImpl.a0(-444919857);
                        // Page width follows the device's aspect ratio, at least 40dp.
                        float scaledWidthValue = deviceSpec.screenWidth * (areaHeight - 48) / deviceSpec.screenHeight;
                        // For example, screenWidth 1080, screenHeight 2400 and areaHeight 228 give
                        // 1080 * 180 / 2400 = 81, which A0_2.q then compares against 40. The 48
                        // taken from areaHeight is space not given to the frame.
                        float minScaledWidth = ((k1.d_2) androidx.recyclerview.widget.A0_2.q(new k1.d_2(scaledWidthValue), new k1.d_2(40))).g;
                        k1.d_2 scaledWidth = new k1.d_2(minScaledWidth);
                        float edgeSize = 24;
                        // edgeSize does double duty: it is the row inset taken off here and the
                        // size of the home marker further down. Changing it moves both.
                        float rowWidth = maxWidth - edgeSize;
                        float spacing = 20;
                        List pageNames = this.$pageNames;
                        // For example, maxWidth 360 with three pages gives rowWidth 336 and (336 -
                        // 2 * 20) / 3, about 98.7, per column. With no pages the divisor is zero,
                        // and float division gives a non-finite value instead of throwing.
                        float fitWidthValue = (rowWidth - (pageNames.size() - 1) * spacing) / pageNames.size();
                        k1.d_2 fitWidth = new k1.d_2(fitWidthValue);
                        // Picks the smaller of the two: fitWidth when scaledWidth compares
                        // greater, otherwise scaledWidth. With 81 and 98.7 the frame is 81 wide.
                        float frameWidth = (scaledWidth.compareTo(fitWidth) > 0 ? fitWidth : scaledWidth).g;
                        k1.d_2 frameDp = new k1.d_2(frameWidth);
                        k1.d_2 minColumnWidth = new k1.d_2(72);
                        // Repeats the fitWidth formula, so columnFit always holds the same number
                        // as fitWidth.
                        float columnFitValue = (rowWidth - (pageNames.size() - 1) * spacing) / pageNames.size();
                        k1.d_2 columnFit = new k1.d_2(columnFitValue);
                        // The inner choice is the smaller of 72 and columnFit: 72 in the example
                        // above, or columnFit once that drops under 72. u2.b_2.z then combines
                        // that result with the frame width to give the column width.
                        k1.d_2 columnWidth = (k1.d_2) u2.b_2.z(frameDp, minColumnWidth.compareTo(columnFit) > 0 ? columnFit : minColumnWidth);
                        y0.p_2 rowModifier = b_2.f();
                        // The row spacing is the same 20 used in the width formulas, so widths and
                        // gaps add up to rowWidth.
                        a0.f_2 rowArrangement = a0.k_2.h(spacing);
                        y0.f_2 rowAlignment = y0.a_2.A;
                        composerImpl.a0(693286680);
                        Q0.D_2 rowPolicy = a0.a0_2.a(rowArrangement, rowAlignment, composerImpl);
                        composerImpl.a0(-1323940314);
                        int rowKeyHash = composerImpl.N;
                        n0.B0_2 rowLocals = composerImpl.o();
                        u0.c_2 rowContent = androidx.compose.ui.layout.a_2.l(rowModifier);
                        if (!(applier instanceof n0.e_2)) {
                            L7.z_2.y();
                            throw null;
                        }
                        composerImpl.d0();
                        if (composerImpl.M) {
                            composerImpl.n(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        w3.k_2.d0(composerImpl, rowPolicy, setMeasurePolicy);
                        w3.k_2.d0(composerImpl, rowLocals, setLocals);
                        if (composerImpl.M || !u2.b_2.a(composerImpl.F(), rowKeyHash)) {
                            C.e_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                        }
                        C.e_2.y(0, rowContent, new n0.T0_2(composerImpl), composerImpl, 2058660585);
                        composerImpl.a0(1306423613);
                        // One column per page name. Each iteration starts with W given the page
                        // string.
                        for (String page : (List<String>) pageNames) {
                            composerImpl.W(page, -1785805274, null, 0);
                            // Gives one label for "minimal", one for "app", and one shared by
                            // every other name. The label is reused by the home-marker text and
                            // the button.
                            String pageLabel = u2.b_2.a(page, "minimal") ? "拨号屏"
                                    : u2.b_2.a(page, "app") ? "应用页" : "联系人页";
                            boolean isHome = u2.b_2.a(this.$selectedPage, page);
                            // onSelect is shared by the dialer click, the non-dialer preview
                            // click, the home marker and the button, each also gated by isBusy().
                            CardActionClickListener onSelect = new CardActionClickListener(page, viewModel, pageSource, currentPage, onPageAction, 0);
                            // Tags are built from the page name, for example
                            // "workbench_preview_page_app" for the page "app", so each column's
                            // nodes carry distinct strings.
                            y0.p_2 pageModifier = T0.h0_2.x(b_2.w(columnWidth.g),
                                    "workbench_preview_page_" + page);
                            composerImpl.a0(-483455358);
                            Q0.D_2 pagePolicy = a0.w_2.a(a0.k_2.c, centerHorizontally, composerImpl);
                            composerImpl.a0(-1323940314);
                            int pageKeyHash = composerImpl.N;
                            n0.B0_2 pageLocals = composerImpl.o();
                            S0.m_2.S.getClass();
                            S0.k_2 pageNodeFactory = S0.l_2.b;
                            u0.c_2 pageContent = androidx.compose.ui.layout.a_2.l(pageModifier);
                            if (!(applier instanceof n0.e_2)) {
                                L7.z_2.y();
                                throw null;
                            }
                            composerImpl.d0();
                            if (composerImpl.M) {
                                composerImpl.n(pageNodeFactory);
                            } else {
                                composerImpl.o0();
                            }
                            S0.j_2 pageSetPolicy = S0.l_2.f;
                            w3.k_2.d0(composerImpl, pagePolicy, pageSetPolicy);
                            S0.j_2 pageSetLocals = S0.l_2.e;
                            w3.k_2.d0(composerImpl, pageLocals, pageSetLocals);
                            S0.j_2 pageSetKeyHash = S0.l_2.i;
                            if (composerImpl.M || !u2.b_2.a(composerImpl.F(), pageKeyHash)) {
                                C.e_2.x(pageKeyHash, composerImpl, pageKeyHash, pageSetKeyHash);
                            }
                            C.e_2.y(0, pageContent, new n0.T0_2(composerImpl), composerImpl, 2058660585);
                            // The inner box is fixed to frameWidth, while the enclosing column is
                            // columnWidth wide. The two can differ, and frameAlignment places the
                            // box inside the column.
                            y0.p_2 frameSize = b_2.w(frameWidth);
                            composerImpl.a0(733328855);
                            y0.g_2 frameAlignment = y0.a_2.g;
                            Q0.D_2 frameSizePolicy = a0.r_2.c(frameAlignment, false, composerImpl);
                            composerImpl.a0(-1323940314);
                            int frameSizeKeyHash = composerImpl.N;
                            n0.B0_2 frameSizeLocals = composerImpl.o();
                            u0.c_2 frameSizeContent = androidx.compose.ui.layout.a_2.l(frameSize);
                            if (!(applier instanceof n0.e_2)) {
                                L7.z_2.y();
                                throw null;
                            }
                            composerImpl.d0();
                            if (composerImpl.M) {
                                composerImpl.n(pageNodeFactory);
                            } else {
                                composerImpl.o0();
                            }
                            w3.k_2.d0(composerImpl, frameSizePolicy, pageSetPolicy);
                            w3.k_2.d0(composerImpl, frameSizeLocals, pageSetLocals);
                            if (composerImpl.M || !u2.b_2.a(composerImpl.F(), frameSizeKeyHash)) {
                                C.e_2.x(frameSizeKeyHash, composerImpl, frameSizeKeyHash, pageSetKeyHash);
                            }
                            C.e_2.y(0, frameSizeContent, new n0.T0_2(composerImpl), composerImpl, 2058660585);
                            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                            y0.p_2 frameModifier = T0.h0_2.x(b_2.g(emptyModifier),
                                    "workbench_preview_frame_" + page);
                            composerImpl.a0(374761602);
                            // A new b0.r_2 is built from page, defaultPage and uiState, and stored
                            // through m0, only when f reports true for any of the three or F
                            // returns the n0.m_2.a marker. Otherwise the object from F is reused
                            // across calls.
                            boolean pageChanged = composerImpl.f(page);
                            String defaultPage = this.$defaultPage;
                            boolean defaultChanged = pageChanged | composerImpl.f(defaultPage);
                            n0.j1_2 uiState = this.$uiState;
                            boolean inputsChanged = defaultChanged | composerImpl.f(uiState);
                            Object rememberedClick = composerImpl.F();
                            c0.B_2 emptySlot = n0.m_2.a;
                            if (inputsChanged || rememberedClick == emptySlot) {
                                rememberedClick = new b0.r_2(page, defaultPage, uiState);
                                composerImpl.m0(rememberedClick);
                            }
                            B7.a_2 onFrameClick = (B7.a_2) rememberedClick;
                            composerImpl.u(false);
                            // d_2.o receives onFrameClick with a constant true, not the isBusy()
                            // test used by the other click targets on this page.
                            y0.p_2 clickableFrame = com.bumptech.glide.d_2.o(frameModifier, onFrameClick, 0.0F, true, composerImpl, 3072, 2);
                            composerImpl.a0(733328855);
                            Q0.D_2 framePolicy = a0.r_2.c(frameAlignment, false, composerImpl);
                            composerImpl.a0(-1323940314);
                            int frameKeyHash = composerImpl.N;
                            n0.B0_2 frameLocals = composerImpl.o();
                            u0.c_2 frameContent = androidx.compose.ui.layout.a_2.l(clickableFrame);
                            if (!(applier instanceof n0.e_2)) {
                                L7.z_2.y();
                                throw null;
                            }
                            composerImpl.d0();
                            if (composerImpl.M) {
                                composerImpl.n(pageNodeFactory);
                            } else {
                                composerImpl.o0();
                            }
                            w3.k_2.d0(composerImpl, framePolicy, pageSetPolicy);
                            w3.k_2.d0(composerImpl, frameLocals, pageSetLocals);
                            if (composerImpl.M || !u2.b_2.a(composerImpl.F(), frameKeyHash)) {
                                C.e_2.x(frameKeyHash, composerImpl, frameKeyHash, pageSetKeyHash);
                            }
                            C.e_2.y(0, frameContent, new n0.T0_2(composerImpl), composerImpl, 2058660585);
                            // The "minimal" page renders DialerViewFactory.INSTANCE through
                            // l1.h_2.b, clipped with f0.f_2.a(9). It has an accessible click
                            // labelled "打开页面管理" that runs onSelect while the view model is not
                            // busy.
                            if (u2.b_2.a(page, "minimal")) {
                                composerImpl.a0(-1121413757);
                                y0.p_2 dialerModifier = AppUtils.withAccessibleClick(T0.h0_2.x(androidx.compose.ui.draw.a_2.a(b_2.g(emptyModifier),
                                        f0.f_2.a(9)), "dialer_preview"), "打开页面管理",
                                        !viewModel.isBusy(), onSelect);
                                l1.h_2.b(DialerViewFactory.INSTANCE, dialerModifier, new PreviewBinder(deviceSpec, 6, appPicker), composerImpl, 6, 0);
                                composerImpl.u(false);
                            } else {
                                composerImpl.a0(-1120929723);
                                // Other pages go to ThemePreviewScreen. isAppPage switches both
                                // the preview and its tag between the app variant and the home
                                // variant.
                                boolean isAppPage = u2.b_2.a(page, "app");
                                y0.p_2 pagePreviewModifier = T0.h0_2.x(b_2.g(emptyModifier),
                                        u2.b_2.a(page, "app") ? "workbench_apps_preview" : "workbench_home_preview");
                                // While busy, null replaces onSelect, so the preview has no click
                                // handler.
                                CardActionClickListener previewClick = !viewModel.isBusy() ? onSelect : null;
                                composerImpl.a0(379497589);
                                // StateAction is rebuilt only when f reports a change for
                                // currentPage or uiState, or F returns the marker. The 8 passed
                                // with them is forwarded unchanged.
                                boolean stateChanged = composerImpl.f(currentPage) | composerImpl.f(uiState);
                                Object rememberedAction = composerImpl.F();
                                if (stateChanged || rememberedAction == emptySlot) {
                                    rememberedAction = new StateAction(uiState, 8, currentPage);
                                    composerImpl.m0(rememberedAction);
                                }
                                B7.a_2 stateAction = (B7.a_2) rememberedAction;
                                composerImpl.u(false);
                                AppUtils.ThemePreviewScreen(this.$launcher, deviceSpec, isAppPage, pagePreviewModifier, true, true, previewClick, stateAction, composerImpl, 221248, 0);
                                composerImpl.u(false);
                            }
                            C.e_2.C(composerImpl, false, true, false, false);
                            composerImpl.a0(374803761);
                            // Only the page equal to $selectedPage gets this marker. It is a box
                            // of size 24, aligned by y0.a_2.w and shifted by 6 and -6, filled with
                            // a fixed colour, bordered 2 wide in D0.r_2.c, and clickable with
                            // onSelect while not busy.
                            if (isHome) {
                                y0.p_2 indicatorModifier = b_2.r(b_2.j(boxScope.a(y0.a_2.w),
                                        6, -6), edgeSize);
                                long indicatorColor = androidx.compose.ui.graphics.a_2.c(4279396548L);
                                f0.e_2 indicatorShape = f0.f_2.a;
                                y0.p_2 indicatorBackground = androidx.compose.foundation.a_2.f(indicatorModifier, indicatorColor, indicatorShape);
                                long borderColor = D0.r_2.c;
                                u2.b_2.j(indicatorShape, "shape");
                                D0.Q_2 borderBrush = new D0.Q_2(borderColor);
                                y0.p_2 indicatorClickable = androidx.compose.foundation.a_2.i(T0.h0_2.x(indicatorBackground.k(new BorderModifierNodeElement(2,
                                        borderBrush, indicatorShape)), "workbench_home_indicator_" + page), !viewModel.isBusy(), null, new W0.f_2(0),
                                        onSelect);
                                composerImpl.a0(733328855);
                                Q0.D_2 indicatorPolicy = a0.r_2.c(previewAlignment, false, composerImpl);
                                composerImpl.a0(-1323940314);
                                int indicatorKeyHash = composerImpl.N;
                                n0.B0_2 indicatorLocals = composerImpl.o();
                                u0.c_2 indicatorContent = androidx.compose.ui.layout.a_2.l(indicatorClickable);
                                if (!(applier instanceof n0.e_2)) {
                                    L7.z_2.y();
                                    throw null;
                                }
                                composerImpl.d0();
                                if (composerImpl.M) {
                                    composerImpl.n(pageNodeFactory);
                                } else {
                                    composerImpl.o0();
                                }
                                w3.k_2.d0(composerImpl, indicatorPolicy, pageSetPolicy);
                                w3.k_2.d0(composerImpl, indicatorLocals, pageSetLocals);
                                if (composerImpl.M || !u2.b_2.a(composerImpl.F(), indicatorKeyHash)) {
                                    C.e_2.x(indicatorKeyHash, composerImpl, indicatorKeyHash, pageSetKeyHash);
                                }
                                // This box invokes its content directly and then passes 2058660585
                                // to a0, whereas the other boxes do both through C.e_2.y. The text
                                // inside is "当前首页：" followed by pageLabel, drawn in the border
                                // colour.
                                indicatorContent.z(new n0.T0_2(composerImpl), composerImpl, 0);
                                composerImpl.a0(2058660585);
                                app.ui.coroutines.N_2.b(androidx.recyclerview.widget.A0_2.Z(),
                                        "当前首页：".concat(pageLabel),
                                        b_2.r(emptyModifier, 16), borderColor, composerImpl, 3456, 0);
                                C.e_2.C(composerImpl, false, true, false, false);
                            }
                            C.e_2.C(composerImpl, false, false, true, false);
                            composerImpl.u(false);
                            // The select button below is 30 high, has zero padding on every side,
                            // and is enabled only while not busy. Its label comes from
                            // PageButtonLabel with pageLabel and isHome.
                            boolean buttonEnabled = !viewModel.isBusy();
                            float zero = 0;
                            app.launcher.callbacks.U_2 noPadding = new app.launcher.callbacks.U_2(zero, zero, zero, zero);
                            w3.h_2.k(onSelect, b_2.h(emptyModifier, 30), buttonEnabled, null, null, null,
                                    null, noPadding, null, z.d_2.q(composerImpl, -748075928, new PageButtonLabel(pageLabel, isHome)), composerImpl, 817889328,
                                    376);
                            C.e_2.C(composerImpl, false, true, false, false);
                            composerImpl.u(false);
                        }
                        C.e_2.C(composerImpl, false, false, true, false);
                        composerImpl.u(false);
                        composerImpl.u(false);
                    }
                    C.e_2.C(composerImpl, false, true, false, false);
                }
                composerImpl.u(false);
                // Both branches pass 2 to b_2.h, so the bar's slot keeps the same size argument
                // whether or not the view model is busy. Only its content switches between W_2.b
                // and an empty b_2.c.
                if (viewModel.isBusy()) {
                    composerImpl.a0(1086853028);
                    app.ui.coroutines.W_2.b(b_2.h(b_2.g(emptyModifier), 2), 0L, 0L, composerImpl, 6, 6);
                } else {
                    composerImpl.a0(1086855140);
                    b_2.c(b_2.h(emptyModifier, 2), composerImpl);
                }
                composerImpl.u(false);
                // The tab strip fills the width over a D0.r_2.c background, carries the string
                // "workbench_tabs", and uses $tabState with padding 6 and 2. PageTabsContent gets
                // the same view model, page values and action as the preview clicks.
                y0.p_2 tabsModifier = T0.h0_2.x(androidx.compose.foundation.a_2.f(b_2.g(emptyModifier),
                        D0.r_2.c, D0.J_2.a), "workbench_tabs");
                app.launcher.callbacks.U_2 tabsPadding = b_2.b(6, 2);
                PageTabsContent tabsContent = new PageTabsContent(viewModel, currentPage, pageSource, onPageAction, 5);
                E.g_2.c(tabsModifier, this.$tabState, tabsPadding, false, null, null, null, false, tabsContent, composerImpl, 384, 248);
                WorkbenchLayout.Separator(composerImpl, 0);
                // W receives the current page string before the settings list state is obtained.
                // The list below therefore sits under that page value.
                composerImpl.W((String) currentPage.getValue(), 1086910572, null, 0);
                // z.d_2.X gets 0 and 3. The resulting state is passed both to E.g_2.b and into
                // DesktopLazyContent.
                app.layout.support.G_2 settingsListState = z.d_2.X(0, composerImpl, 3);
                y0.p_2 settingsModifier = T0.h0_2.x(b_2.g(a0.x_2.a()), "workbench_settings");
                // 12 is used as padding on all four sides and as the spacing between settings
                // items.
                float settingsSpacing = 12;
                app.launcher.callbacks.U_2 settingsPadding = new app.launcher.callbacks.U_2(settingsSpacing, settingsSpacing, settingsSpacing, settingsSpacing);
                a0.f_2 settingsArrangement = a0.k_2.g(settingsSpacing);
                androidx.fragment.app.G_2 host = this.$host;
                int initialIndex = this.$initialIndex;
                DesktopThemeStore settingsSink = this.$settingsSink;
                CacheHolder actions = this.$actions;
                Navigator intentSink = this.$intentSink;
                SharedPreferences preferences = this.$preferences;
                DesktopThemeAppearance dataSource = this.$dataSource;
                // DesktopLazyContent receives the pass-through fields plus the list state, current
                // page, deviceSpec and appSettings, and it supplies the items of the list.
                E.g_2.b(settingsModifier, settingsListState, settingsPadding, false, settingsArrangement, null, null, false,
                        new DesktopLazyContent(settingsSink, currentPage, viewModel, deviceSpec, actions, settingsListState, appSettings, intentSink, preferences, pageSource, appPicker, dataSource, host, initialIndex), composerImpl, 24960, 232);
                C.e_2.C(composerImpl, false, false, true, false);
                composerImpl.u(false);
                return unit;
            }
            // The wrapper branch takes the padding object and applies the same flag and skip
            // checks as mode 0. It then calls b_2.a with a modifier built from the padding and
            // content from a mode-0 copy passed through z.d_2.q with -1174282279.
            default: {
                app.launcher.callbacks.T_2 padding = (app.launcher.callbacks.T_2) obj;
                n0.n_2 composer = (n0.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // u2.b_2.j receives the padding with its parameter name, as the scope check does
                // in mode 0.
                u2.b_2.j(padding, "padding");
                if ((intValue & 14) == 0) {
                    intValue |= ((n0.D_2) composer).f(padding) ? 4 : 2;
                }
                if ((intValue & 91) == 18) {
                    n0.D_2 composerImpl = (n0.D_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.V();
                        return unit;
                    }
                }
                // b_2.f() combined with the padding through b_2.k gives the modifier for the whole
                // body.
                y0.p_2 contentModifier = b_2.k(b_2.f(), padding);
                // Every field is copied unchanged into the new instance and only mode differs, so
                // the body sees the same view model, pages and sinks as this wrapper.
                b_2.a(contentModifier, null, false, z.d_2.q(composer, -1174282279, new WorkbenchPreviewScreen(this.$viewModel, this.$tabState, this.$previewVisible, this.$deviceSpec, this.$navigator, this.$pageNames, this.$selectedPage, this.$pageSource, this.$currentPage, this.$onPageAction, this.$defaultPage, this.$uiState, this.$launcher, this.$appPicker, this.$settingsSink, this.$actions, this.$intentSink, this.$preferences, this.$dataSource, this.$host, this.$initialIndex, 0)), composer, 3072, 6);
                return unit;
            }
        }
    }
}
