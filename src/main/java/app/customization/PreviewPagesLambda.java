/*
 * Builds the content of a BoxWithConstraints that shows one theme's preview pages. z sizes a tile
 * from the available width or from the density, and passes the theme's scaled corner radius and
 * onClick through d_2.o. It then combines the parsed background color and alpha into the modifier.
 * Finally it lays out one PreviewCellLambda cell per entry of previewConfig.items, all inside one
 * sequence of composer calls. The fields are captured once and read on each call of z.
 */
package app.customization;

import android.graphics.Color;
import app.desktop.DesktopThemeAppearance;
import app.desktop.DesktopThemePreset;

public final class PreviewPagesLambda extends C7.k_2 implements B7.f_2 {
    public final float padding;
    public final ThemeUiState previewConfig;
    /**
     * Scales both the fixed tile width of 75 and the theme's corner radius.
     */
    public final float density;
    public final DesktopThemePreset theme;
    public final B7.a_2 onClick;

    public PreviewPagesLambda(float padding, ThemeUiState previewConfig, float density, DesktopThemePreset theme, B7.a_2 onClick) {
        this.padding = padding;
        this.previewConfig = previewConfig;
        this.density = density;
        this.theme = theme;
        this.onClick = onClick;
        super(3);
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        a0.t_2 $this$BoxWithConstraints = (a0.t_2) obj;
        n0.n_2 $composer = (n0.n_2) obj2;
        int $changed = ((Number) obj3).intValue();
        u2.b_2.j($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 1 to 3 of $changed are clear, sets 4 if D_2.f accepts the scope and 2
        // otherwise. For example, $changed 0 with f returning false becomes 2.
        if (($changed & 14) == 0) {
            $changed |= ((n0.D_2) $composer).f($this$BoxWithConstraints) ? 4 : 2;
        }
        // Nothing changed and the composer may skip this group
        if (($changed & 91) == 18 && ((n0.D_2) $composer).C()) {
            ((n0.D_2) $composer).V();
            return o7.o_2.a;
        }
        float maxWidth = $this$BoxWithConstraints.b();
        float gap = this.padding;
        ThemeUiState config = this.previewConfig;
        // Three columns share the available width, otherwise a fixed width is used
        float itemWidth = config.columns == 3 ? ((maxWidth - (gap * 2)) / 3) : this.density * 75;
        y0.p_2 sizeModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(y0.m_2.c), itemWidth);
        DesktopThemePreset theme = this.theme;
        // The corner radius scales with density, so 8 at density 2.5 becomes 20. The same product
        // feeds d_2.o below.
        y0.p_2 clippedModifier = androidx.compose.ui.draw.a_2.a(sizeModifier, f0.f_2.a(theme.appearance.cornerRadius * this.density));
        DesktopThemeAppearance appearance = theme.appearance;
        float density = this.density;
        float cornerRadius = appearance.cornerRadius * density;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The alpha
        // byte is mapped to a fraction, so backgroundAlpha 255 gives 1.0 and 128 gives about 0.5.
        // The padding is passed again to b_2.n.
        y0.p_2 modifier = androidx.compose.foundation.layout.b_2.n(androidx.compose.foundation.a_2.f(com.bumptech.glide.d_2.o(clippedModifier,
                this.onClick, cornerRadius, false, $composer, 0, 4),
                D0.r_2.b(androidx.compose.ui.graphics.a_2.b(Color.parseColor(appearance.backgroundColor)), appearance.backgroundAlpha / 255.0F), D0.J_2.a), gap,
                0.0F, 2);
        y0.f_2 alignment = y0.a_2.A;
        n0.D_2 composerImpl = (n0.D_2) $composer;
        composerImpl.a0(693286680);
        Q0.D_2 measurePolicy = a0.a0_2.a(a0.k_2.a, alignment, composerImpl);
        composerImpl.a0(-1323940314);
        int compoundKeyHash = composerImpl.N;
        n0.B0_2 currentCompositionLocalMap = composerImpl.o();
        S0.m_2.S.getClass();
        S0.k_2 factory = S0.l_2.b;
        u0.c_2 skippableUpdate = androidx.compose.ui.layout.a_2.l(modifier);
        if (!(composerImpl.a_4 instanceof n0.e_2)) {
            L7.z_2.y();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.M) {
            composerImpl.n(factory);
        } else {
            composerImpl.o0();
        }
        w3.k_2.d0(composerImpl, measurePolicy, S0.l_2.f);
        w3.k_2.d0(composerImpl, currentCompositionLocalMap, S0.l_2.e);
        S0.j_2 setCompositeKeyHash = S0.l_2.i;
        if (composerImpl.M || !u2.b_2.a(composerImpl.F(), compoundKeyHash)) {
            C.e_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
        }
        C.e_2.y(0, skippableUpdate, new n0.T0_2(composerImpl), composerImpl, 2058660585);
        // An empty items list still yields one cell with index 0, because the count is raised to
        // at least 1.
        int columnCount = config.items.size();
        int count = columnCount < 1 ? 1 : columnCount;
        composerImpl.a0(-1397974737);
        for (int index = 0; index < count; index++) {
            y0.p_2 cellModifier = androidx.compose.foundation.layout.b_2.e(a0.b0_2.a(1.0f));
            y0.f_2 cellAlignment = y0.a_2.x;
            // Each cell gets its own PreviewCellLambda holding the shared config and its index,
            // wrapped through z.d_2.q under one fixed key.
            PreviewCellLambda composerScopeLambda = new PreviewCellLambda(config, index);
            androidx.compose.foundation.layout.b_2.a(cellModifier, cellAlignment, false, z.d_2.q(composerImpl, -1810470663, composerScopeLambda), composerImpl, 3120, 4);
        }
        C.e_2.C(composerImpl, false, false, true, false);
        composerImpl.u(false);
        return o7.o_2.a;
    }
}
