package app.customization;

import android.graphics.Color;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.List;

/**
 * Item body for one swatch. It parses colors[index], draws a 48 box with a background and border,
 * and shows a label or a mark.
 */
public final class ColorSwatchItem extends C7.k_2 implements B7.g_2 {
    public final List colors;
    public final boolean hasSelection;
    public final int selectedColor;
    public final boolean enabled;
    public final B7.c_2 onSelect;

    public ColorSwatchItem(List list, boolean z, int i, boolean z2, B7.c_2 callback) {
        super(4);
        this.colors = list;
        this.hasSelection = z;
        this.selectedColor = i;
        this.enabled = z2;
        this.onSelect = callback;
    }

    @Override
    public final Object X(Object obj, Object obj2, Object obj3, Object obj4) {
        b0.c_2 itemScope = (b0.c_2) obj;
        int index = ((Number) obj2).intValue();
        n0.n_2 composer = (n0.n_2) obj3;
        int changed = ((Number) obj4).intValue();
        u2.b_2.j(itemScope, "$this$items");
        int dirty;
        // When the 0xe bits of changed are 0, f is asked about itemScope, and 4 or 2 is ORed in.
        if ((changed & 0xe) == 0) {
            dirty = (((n0.D_2) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        n0.D_2 skippingComposer;
        // Drawing is skipped only when the masked dirty equals 146 (0x92: bits 0x80, 0x10 and 0x2)
        // and C() is true.
        if ((((changed & 0x70) == 0 ? dirty | (((n0.D_2) composer).d(index) ? 32 : 16) : dirty) & 0x2db) == 146
                && (skippingComposer = (n0.D_2) composer).C()) {
            skippingComposer.V();
        } else {
            String colorText = (String) this.colors.get(index);
            n0.D_2 composerImpl = (n0.D_2) composer;
            composerImpl.a0(-1388911413);
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so every
            // entry must be a valid color string such as #RRGGBB.
            int color = Color.parseColor(colorText);
            // selectedColor counts only when hasSelection is true.
            boolean selected = this.hasSelection && color == this.selectedColor;
            // A fully transparent color gets a substitute background and the text label in place
            // of its own fill.
            boolean transparent = Color.alpha(color) == 0;
            y0.m_2 modifierCompanion = y0.m_2.c;
            y0.p_2 clipped = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.b_2.r(modifierCompanion, 48),
                    w3.h_2.A(composer));
            composerImpl.a0(-2123005374);
            long background = transparent ? w3.h_2.u(composer) : androidx.compose.ui.graphics.a_2.b(color);
            composerImpl.u(false);
            y0.p_2 withBackground = androidx.compose.foundation.a_2.f(clipped, background, D0.J_2.a);
            // A selected swatch has a border of width 2 in a different color; an unselected one
            // has width 1.
            float borderWidth = selected ? (float) 2 : 1;
            long borderColor;
            if (selected) {
                composerImpl.a0(-2123001164);
                borderColor = w3.h_2.t(composer);
            } else {
                composerImpl.a0(-2123000427);
                borderColor = w3.h_2.B(composer);
            }
            composerImpl.u(false);
            f0.e_2 shape = w3.h_2.A(composer);
            D0.Q_2 borderBrush = new D0.Q_2(borderColor);
            y0.p_2 bordered = withBackground.k(new BorderModifierNodeElement(borderWidth, borderBrush, shape));
            W0.f_2 role = new W0.f_2(3);
            composerImpl.a0(-2122997279);
            B7.c_2 callback = this.onSelect;
            // The click lambda is rebuilt when the callback or the color text changes, and it
            // captures the text, not the parsed int.
            boolean clickKeysChanged = composerImpl.f(callback) | composerImpl.f(colorText);
            Object clickRemembered = composerImpl.F();
            c0.B_2 empty = n0.m_2.a;
            if (clickKeysChanged || clickRemembered == empty) {
                clickRemembered = new d4.l_2(callback, 16, colorText);
                composerImpl.m0(clickRemembered);
            }
            B7.a_2 onClick = (B7.a_2) clickRemembered;
            composerImpl.u(false);
            y0.p_2 selectable = D.q_2.x(bordered, selected, this.enabled, role, onClick);
            composerImpl.a0(-2122995735);
            boolean semanticsKeysChanged = composerImpl.g(transparent) | composerImpl.f(colorText);
            Object semanticsRemembered = composerImpl.F();
            if (semanticsKeysChanged || semanticsRemembered == empty) {
                semanticsRemembered = new X.S_2(2, colorText, transparent);
                composerImpl.m0(semanticsRemembered);
            }
            B7.c_2 semanticsBlock = (B7.c_2) semanticsRemembered;
            composerImpl.u(false);
            y0.p_2 swatchModifier = W0.k_2.a(selectable, false, semanticsBlock);
            y0.g_2 center = y0.a_2.x;
            composerImpl.a0(733328855);
            Q0.D_2 measurePolicy = a0.r_2.c(center, false, composer);
            composerImpl.a0(-1323940314);
            int compoundKey = composerImpl.N;
            n0.B0_2 localMap = composerImpl.o();
            S0.k_2 nodeFactory = S0.l_2.b;
            u0.c_2 boxContent = androidx.compose.ui.layout.a_2.l(swatchModifier);
            // If a_4 is not an n0.e_2, y runs and then throw null raises NullPointerException, so
            // this branch does not fall through.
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
            w3.k_2.d0(composer, measurePolicy, S0.l_2.f);
            w3.k_2.d0(composer, localMap, S0.l_2.e);
            S0.j_2 setCompoundKey = S0.l_2.i;
            // The compound key is written only while inserting or when the remembered value
            // differs.
            if (composerImpl.M || !u2.b_2.a(composerImpl.F(), compoundKey)) {
                C.e_2.x(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            boxContent.z(new n0.T0_2(composer), composer, 0);
            composerImpl.a0(2058660585);
            composerImpl.a0(229118835);
            if (transparent) {
                // Only transparent swatches show this 14-size text.
                long textSize = w3.k_2.H(14);
                app.ui.coroutines.O0_2.b("无", null, w3.h_2.y(composer), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        null, null, composer, 3078, 0, 65522);
            }
            composerImpl.u(false);
            composerImpl.a0(229121778);
            // A selected swatch draws a 24-size mark on top with SwatchSingletons.selectedMark.
            if (selected) {
                f0.e_2 markShape = f0.f_2.a;
                long markColor = D0.r_2.c;
                app.ui.coroutines.L0_2.a(androidx.compose.foundation.layout.b_2.r(modifierCompanion, 24), markShape, markColor, 0L, 0.0F,
                        0.0F, null, SwatchSingletons.selectedMark, composer, 12583302, 120);
            }
            C.e_2.C(composerImpl, false, false, true, false);
            composerImpl.u(false);
            composerImpl.u(false);
        }
        return o7.o_2.a;
    }
}
