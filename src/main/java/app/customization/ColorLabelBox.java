/*
 * Lays out one preview app as an icon with an optional colored title below it inside a box,
 * scaling every dimension by scale. The icon size is bounded both by the theme's icon size and by
 * the box's room once the label's share is taken away. The label color comes from
 * DesktopPalette.textColorFor, fed with the theme mode and, in mode 0, the app's own color string
 * or a fallback chosen by fallbackColor. The whole body is skipped when the changed mask and the
 * composer allow it.
 */
package app.customization;

import android.graphics.Color;

import java.util.ArrayList;

import app.bridge.ActivityHelper;
import app.desktop.DesktopPalette;
import app.desktop.DesktopThemeAppearance;
import app.palette.ColorPalettes;
import app.preview.DrawCardHelper;

public final class ColorLabelBox extends C7.k_2 implements B7.f_2 {
    public final ThemeUiState config;
    public final float scale;
    public final ThemePreviewApp label;
    public final DesktopPalette colorMapper;
    public final DesktopThemeAppearance palette;
    public final int fallbackColor;

    public ColorLabelBox(ThemeUiState themeUiState, float scale, ThemePreviewApp previewApp, DesktopPalette desktopPalette, DesktopThemeAppearance desktopThemeAppearance, int fallbackColor) {
        super(3);
        this.config = themeUiState;
        this.scale = scale;
        this.label = previewApp;
        this.colorMapper = desktopPalette;
        this.palette = desktopThemeAppearance;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        a0.t_2 boxScope = (a0.t_2) obj;
        n0.n_2 composer = (n0.n_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Empty bits under mask 14 are filled from composer.f(boxScope), 4 if true and 2 if false;
        // the body is then skipped only when changed & 91 equals 18 and C() is true.
        int changed = (intValue & 14) == 0 ? intValue | (((n0.D_2) composer).f(boxScope) ? 4 : 2) : intValue;
        if ((changed & 91) != 18 || !((n0.D_2) composer).C()) {
            ThemeUiState themeUiState = this.config;
            float scale = this.scale;
            // Room reserved below the icon for the label
            float labelHeight = themeUiState.showLabel ? 26 * scale : 0.0f;
            // Example: iconSize 48, scale 1, label shown, a() 60, b() 80 gives min(48, min(60 −
            // 26, 80)) = 34, then passed with 1.0f through A0_2.o; without the label the same
            // inputs give 48.
            float iconSize = androidx.recyclerview.widget.A0_2.o(Math.min(themeUiState.iconSize * scale, Math.min(boxScope.a() - labelHeight, boxScope.b())), 1.0f);
            y0.m_2 companion = y0.m_2.c;
            y0.p_2 fillModifier = androidx.compose.foundation.layout.b_2.f();
            y0.e_2 center = y0.a_2.C;
            a0.c_2 arrangement = a0.k_2.e;
            n0.D_2 composerImpl = (n0.D_2) composer;
            composerImpl.a0(-483455358);
            Q0.D_2 measurePolicy = a0.w_2.a(arrangement, center, composerImpl);
            composerImpl.a0(-1323940314);
            int compoundKey = composerImpl.N;
            n0.B0_2 localMap = composerImpl.o();
            S0.m_2.S.getClass();
            S0.k_2 nodeFactory = S0.l_2.b;
            u0.c_2 content = androidx.compose.ui.layout.a_2.l(fillModifier);
            if (!(composerImpl.a_4 instanceof n0.e_2)) {
                L7.z_2.y();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.o0();
            }
            w3.k_2.d0(composerImpl, measurePolicy, S0.l_2.f);
            w3.k_2.d0(composerImpl, localMap, S0.l_2.e);
            S0.j_2 setKeyHash = S0.l_2.i;
            if (composerImpl.M || !u2.b_2.a(composerImpl.F(), compoundKey)) {
                C.e_2.x(compoundKey, composerImpl, compoundKey, setKeyHash);
            }
            C.e_2.y(0, content, new n0.T0_2(composerImpl), composerImpl, 2058660585);
            y0.p_2 requiredSize = androidx.compose.foundation.layout.b_2.r(companion, iconSize);
            ThemePreviewApp previewApp = this.label;
            // The icon is drawn with the computed iconSize whether or not a label follows.
            DrawCardHelper.drawCardImage(previewApp, requiredSize, composerImpl, 8);
            composerImpl.a0(323263573);
            if (themeUiState.showLabel) {
                // The label color is resolved only when showLabel is set; mode 0 is the only mode
                // that reads the app's color string, every other mode passes 0 as the adaptive
                // color.
                int mode = this.palette.mode;
                int adaptiveColor;
                if (mode == 0) {
                    Object parsed;
                    try {
                        // A null color string skips parsing and leads to the fallback; a string
                        // Color.parseColor rejects throws IllegalArgumentException, which is
                        // caught below.
                        String str = previewApp.color;
                        if (str != null) {
                            parsed = Color.parseColor(str);
                        } else {
                            parsed = null;
                        }
                    } catch (Throwable th) {
                        parsed = u2.b_2.r(th);
                    }
                    // An o7.g_2 value is turned into null here, which selects the fallback below.
                    Integer num = (Integer) (!(parsed instanceof o7.g_2) ? parsed : null);
                    if (num != null) {
                        adaptiveColor = num;
                    } else {
                        ArrayList vibrantColors = ColorPalettes.vibrantColors;
                        // The fallback color comes from ActivityHelper.getColorByIndex with the
                        // caller-supplied fallbackColor as the index.
                        adaptiveColor = ActivityHelper.getColorByIndex(this.fallbackColor);
                    }
                } else {
                    adaptiveColor = 0;
                }
                // textColorFor receives the mode together with the resolved color, so in mode 0
                // the label follows the app color and in other modes it depends on the mode alone.
                long textColor = androidx.compose.ui.graphics.a_2.b(this.colorMapper.textColorFor(mode, adaptiveColor));
                float fontSize = themeUiState.labelScale * scale;
                long fontSizeSp = w3.k_2.V(fontSize, 4294967296L);
                // Font size and line height both scale: labelScale 12 with scale 1.5 gives a font
                // size of 18 and a line height of 21.6, 1.2 times the font size.
                long lineHeight = w3.k_2.V(fontSize * 1.2f, 4294967296L);
                y0.p_2 labelPadding = androidx.compose.foundation.layout.b_2.n(companion, 3 * scale, 0.0f, 2);
                app.ui.coroutines.O0_2.b(previewApp.title, labelPadding, textColor, fontSizeSp, null, null, null, 0L, null, null, lineHeight, 2, false, 1, null, null, composerImpl, 0, 3120, 54256);
            }
            C.e_2.C(composerImpl, false, false, true, false);
            composerImpl.u(false);
        } else {
            ((n0.D_2) composer).V();
        }
        return o7.o_2.a;
    }
}
