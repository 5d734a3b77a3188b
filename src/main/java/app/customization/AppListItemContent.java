/*
 * Draws the preview app at one position of a ThemeUiState's apps list inside a box, clipped to
 * ListConstants.clipShape. Nothing is drawn when the lookup by index yields null, and the body is
 * skipped when the changed mask and the composer allow it.
 */
package app.customization;

import java.util.List;

import app.preview.DrawCardHelper;

public final class AppListItemContent extends C7.k_2 implements B7.f_2 {
    public final ThemeUiState config;
    public final int index;

    public AppListItemContent(ThemeUiState themeUiState, int index) {
        super(3);
        this.config = themeUiState;
        this.index = index;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        a0.t_2 boxScope = (a0.t_2) obj;
        n0.n_2 composer = (n0.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // When bits 2 to 8 (mask 14) of the incoming mask are empty, they are filled from
        // composer.f(boxScope): 4 if it returns true, otherwise 2.
        int changed = (intValue & 14) == 0 ? intValue | (((n0.D_2) composer).f(boxScope) ? 4 : 2) : intValue;
        // The body is skipped only when changed & 91 equals 18, as with an incoming 18, and C() is
        // true; V() then runs instead.
        if ((changed & 91) != 18 || !((n0.D_2) composer).C()) {
            List apps = this.config.apps;
            ThemePreviewApp previewApp = (ThemePreviewApp) p7.r_2.z0(this.index, apps);
            if (previewApp != null) {
                // The size is the smaller of boxScope.b() and boxScope.a(), passed with 1.0f
                // through A0_2.o before it reaches the image modifier.
                float size = androidx.recyclerview.widget.A0_2.o(Math.min(boxScope.b(), boxScope.a()), 1.0f);
                DrawCardHelper.drawCardImage(previewApp, androidx.compose.ui.draw.a_2.d(androidx.compose.foundation.layout.b_2.r(y0.m_2.c, size), ListConstants.clipShape), composer, 8);
            }
        } else {
            ((n0.D_2) composer).V();
        }
        return o7.o_2.a;
    }
}
