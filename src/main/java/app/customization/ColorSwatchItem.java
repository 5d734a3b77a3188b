/*
 * Draws one color swatch of the row for a given index. It parses the entry's color string and
 * decides two things: whether the swatch is selected (a selection exists and the parsed color
 * equals selectedColor) and whether it is fully transparent. It then chains background, border,
 * selectable click handling and a content description onto a modifier, and emits a box node. The
 * box shows a text label for a transparent entry and a mark for a selected one. The click and
 * description lambdas are remembered and rebuilt only when the values they capture change.
 */
package app.customization;

import android.graphics.Color;

import java.util.List;

public final class ColorSwatchItem extends C7.k_2 implements B7.g_2 {
    public final List colors;
    public final boolean hasSelection;
    public final int selectedColor;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ColorSwatchItem(List list, boolean z, int i, boolean z2, kotlin.jvm.functions.Function1 callback) {
        super(4);
        this.colors = list;
        this.hasSelection = z;
        this.selectedColor = i;
        this.enabled = z2;
        this.onSelect = callback;
    }

    @Override
    public final Object X(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        // The index is the item position supplied by the row, from 0 to colors.size() - 1, and
        // picks the entry from colors.
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        u2.b_2.j(itemScope, "$this$items");
        int dirty;
        // Bits 0x0e of changed describe itemScope. When they are 0, the composer is asked and 4
        // (changed) or 2 (same) is merged in; for example changed 0 with an unchanged scope gives
        // dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        androidx.compose.runtime.Composer skippingComposer;
        // Bits 0x70 describe index in the same way, with 32 for changed and 16 for same. The body
        // is skipped only when the bits masked by 0x2db equal 146 (2 + 16 + 128) and the composer
        // is skipping. For example, changed 128 with scope and index both unchanged gives 128 | 2
        // | 16 = 146.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146
                && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // Color.parseColor throws IllegalArgumentException on text it cannot parse, so each
            // entry must be a valid color string.
            String colorText = (String) this.colors.get(index);
            androidx.compose.runtime.Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(-1388911413);
            int color = Color.parseColor(colorText);
            // Selection compares the parsed ARGB int, not the text, so "#FF0000" and "red" are
            // both selected when selectedColor is 0xFFFF0000. A false hasSelection selects
            // nothing, even when the colors match.
            boolean selected = this.hasSelection && color == this.selectedColor;
            // Transparency depends only on alpha being 0, whatever the RGB part; for example
            // "#00FFFFFF" counts as transparent.
            boolean transparent = Color.alpha(color) == 0;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.b_2.r(modifierCompanion, 48),
                    w3.h_2.A(composer));
            composerImpl.startReplaceableGroup(-2123005374);
            // A transparent entry takes its background from w3.h_2.u(composer) instead of its own
            // parsed color, since that color has zero alpha.
            long background = transparent ? w3.h_2.u(composer) : androidx.compose.ui.graphics.a_2.b(color);
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier withBackground = androidx.compose.foundation.a_2.f(clipped, background, D0.J_2.a);
            // A selected swatch gets border width 2 instead of 1. Each color branch opens its own
            // replaceable group with a distinct key, and the single endReplaceableGroup below
            // closes whichever one was opened.
            float borderWidth = selected ? (float) 2 : 1;
            long borderColor;
            if (selected) {
                composerImpl.startReplaceableGroup(-2123001164);
                borderColor = w3.h_2.t(composer);
            } else {
                composerImpl.startReplaceableGroup(-2123000427);
                borderColor = w3.h_2.B(composer);
            }
            composerImpl.endReplaceableGroup();
            // The border shape is the same w3.h_2.A(composer) result that was passed with the
            // modifier above.
            androidx.compose.ui.graphics.Shape shape = w3.h_2.A(composer);
            androidx.compose.ui.graphics.Brush borderBrush = new D0.Q_2(borderColor).getBrush();
            androidx.compose.ui.Modifier bordered = androidx.compose.foundation.a_2.b(withBackground, borderWidth, borderBrush, shape);
            int role = 3;
            composerImpl.startReplaceableGroup(-2122997279);
            kotlin.jvm.functions.Function1 callback = this.onSelect;
            // The click lambda is rebuilt only when onSelect or the color text changes. It passes
            // the original string to onSelect, not the parsed int.
            boolean clickKeysChanged = composerImpl.changed(callback) | composerImpl.changed(colorText);
            Object clickRemembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (clickKeysChanged || clickRemembered == empty) {
                clickRemembered = (B7.a_2) () -> callback.invoke(colorText);
                composerImpl.updateRememberedValue(clickRemembered);
            }
            B7.a_2 onClick = (B7.a_2) clickRemembered;
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier selectable = D.q_2.x(bordered, selected, this.enabled, role, onClick);
            composerImpl.startReplaceableGroup(-2122995735);
            // The description lambda is keyed on exactly the two values it captures: the
            // transparent flag and the text.
            boolean semanticsKeysChanged = composerImpl.changed(transparent) | composerImpl.changed(colorText);
            Object semanticsRemembered = composerImpl.rememberedValue();
            if (semanticsKeysChanged || semanticsRemembered == empty) {
                semanticsRemembered = (B7.c_2) receiver -> {
                    // A transparent swatch is read out by its meaning, any other by its text.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(
                            (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, transparent ? "透明" : colorText);
                    return kotlin.Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(semanticsRemembered);
            }
            B7.c_2 semanticsBlock = (B7.c_2) semanticsRemembered;
            composerImpl.endReplaceableGroup();
            androidx.compose.ui.Modifier swatchModifier = W0.k_2.a(selectable, false, semanticsBlock);
            androidx.compose.ui.Alignment center = y0.a_2.x;
            composerImpl.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = a0.r_2.c(center, false, composer);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = (kotlin.jvm.functions.Function0) S0.l_2.b;
            Object boxContent = androidx.compose.ui.layout.a_2.l(swatchModifier);
            // If a_4 is not an androidx.compose.runtime.Applier, y runs and then throw null raises NullPointerException, so
            // this branch does not fall through.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                L7.z_2.y();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            w3.k_2.d0(composer, measurePolicy, S0.l_2.f);
            w3.k_2.d0(composer, localMap, S0.l_2.e);
            Object setCompoundKey = S0.l_2.i;
            // The compound key is written when inserting, or when the remembered value differs
            // from the current key hash.
            if (composerImpl.getInserting() || !u2.b_2.a(composerImpl.rememberedValue(), compoundKey)) {
                C.e_2.x(compoundKey, composerImpl, compoundKey, setCompoundKey);
            }
            C.e_2.z(boxContent, composer);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(229118835);
            // Only a transparent swatch shows a fixed text label, at text size 14, inside the box.
            if (transparent) {
                long textSize = w3.k_2.H(14);
                app.ui.coroutines.O0_2.b("无", null, w3.h_2.y(composer), textSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        null, null, composer, 3078, 0, 65522);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(229121778);
            // A selected swatch draws a 24-size mark on top with DesktopTextLambda.checkIcon.
            if (selected) {
                androidx.compose.ui.graphics.Shape markShape = f0.f_2.a;
                long markColor = D0.r_2.c;
                app.ui.coroutines.L0_2.a(androidx.compose.foundation.layout.b_2.r(modifierCompanion, 24), markShape, markColor, 0L, 0.0F,
                        0.0F, null, DesktopTextLambda.checkIcon, composer, 12583302, 120);
            }
            C.e_2.C(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
