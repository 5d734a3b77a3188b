/*
 * Draws the desktop-background block inside a column scope. It shows a row with a title and a
 * label for the current background kind, then a palette of preset background colours. When a
 * wallpaper callback is given, it adds a spacer and a clickable wallpaper card. `$isScenery`
 * drives the label, the palette's boolean flag, the card's selected state, background and border.
 * `$showOverlay` feeds both the palette and the card's enabled state, and colour picks go straight
 * to `$onColorSelected`.
 */
package app.customization;

import android.content.Context;
import android.graphics.Color;
import colors.PresetColors;
import palette.ColorPaletteKt;
import theme.ThemeTokens;

public final class WorkbenchBackgroundSection extends C7.k_2 implements B7.f_2 {
    public final String $colorHex;
    public final boolean $isScenery;
    public final boolean $showOverlay;
    public final kotlin.jvm.functions.Function1 $onColorSelected;
    public final kotlin.jvm.functions.Function0 $onWallpaperClick;

    public WorkbenchBackgroundSection(String colorHex, boolean isScenery, boolean showOverlay, kotlin.jvm.functions.Function1 onColorSelected, kotlin.jvm.functions.Function0 onWallpaperClick) {
        super(3);
        this.$colorHex = colorHex;
        this.$isScenery = isScenery;
        this.$showOverlay = showOverlay;
        this.$onColorSelected = onColorSelected;
        this.$onWallpaperClick = onWallpaperClick;
    }

    @Override
    public final Object z(Object columnScopeInput, Object composerInput, Object flagsInput) {
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) columnScopeInput;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerInput;
        int flags = ((Number) flagsInput).intValue();
        u2.b_2.j(columnScope, "$this$WorkbenchSection");
        androidx.compose.runtime.Composer composerImpl;
        // 0x51 keeps bits 0, 4 and 6. Only a masked value of 16 on a skipping composer skips the
        // whole block; anything else redraws it.
        if ((flags & 0x51) == 16 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion fillModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b_2.g(fillModifier);
            androidx.compose.ui.Alignment.Vertical centerAlignment = y0.a_2.A;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = a0.k_2.g(8);
            androidx.compose.runtime.Composer composerImpl2 = composer;
            composerImpl2.startReplaceableGroup(693286680);
            // The row's measure policy is built from 8-unit spacing and the vertical alignment
            // `y0.a_2.A`.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = a0.a0_2.a(spacing, centerAlignment, composerImpl2);
            composerImpl2.startReplaceableGroup(-1323940314);
            int compositionId = composerImpl2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionLocals = composerImpl2.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 factory = (kotlin.jvm.functions.Function0) S0.l_2.b;
            Object materializedModifier = androidx.compose.ui.layout.a_2.l(fillWidth);
            // The rest requires composerImpl2.getApplier() to be an androidx.compose.runtime.Applier. Otherwise L7.z_2.y() is called,
            // and if that returns, "throw null" raises a NullPointerException.
            if (!(composerImpl2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                L7.z_2.y();
                throw null;
            }
            composerImpl2.startReusableNode();
            // While inserting, a new layout node is created from `factory`; on recomposition the
            // existing node is reused instead.
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(factory);
            } else {
                composerImpl2.useNode();
            }
            w3.k_2.d0(composerImpl2, columnPolicy, S0.l_2.f);
            w3.k_2.d0(composerImpl2, compositionLocals, S0.l_2.e);
            Object setter = S0.l_2.i;
            // The compound key hash is stored only when inserting or when the remembered value
            // differs from it. An unchanged recomposition therefore skips this setter.
            if (composerImpl2.getInserting() || !u2.b_2.a(composerImpl2.rememberedValue(), compositionId)) {
                C.e_2.x(compositionId, composerImpl2, compositionId, setter);
            }
            C.e_2.y(0, materializedModifier, composerImpl2, composerImpl2, 2058660585);
            // The title text uses a size from `H(16)` and semibold weight; the type label below
            // uses `H(13)` and the secondary text colour.
            long bgTitleSize = w3.k_2.H(16);
            androidx.compose.ui.text.font.FontWeight shadowEffect = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            app.ui.coroutines.O0_2.b("\u684c\u9762\u80cc\u666f", a0.b0_2.a(1.0F), 0L, bgTitleSize, null, shadowEffect, null, 0L, null, null, 0L, 0, false,
                    0, null, null, composerImpl2, 199686, 0, 65492);
            boolean isScenery = this.$isScenery;
            // One of three fixed labels. Scenery picks the first. Otherwise `Color.parseColor`
            // reads `$colorHex`, and an alpha of 0 picks the second, as with "#00112233", while
            // "#FF112233" or a six-digit hex (alpha 255) picks the third. An unparseable hex makes
            // `parseColor` throw `IllegalArgumentException`.
            String bgTypeLabel = isScenery ? "\u98ce\u666f" :
                    (Color.alpha(Color.parseColor(this.$colorHex)) == 0) ? "\u900f\u660e" : "\u7eaf\u8272";
            long bgTypeSize = w3.k_2.H(13);
            app.ui.coroutines.O0_2.b(bgTypeLabel, null, ThemeTokens.secondaryTextColor(composerImpl2), bgTypeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl2,
                    3072, 0, 65522);
            C.e_2.C(composerImpl2, false, true, false, false);
            // The third argument is `!isScenery`, so that flag is false whenever scenery is the
            // current background. "desktop_background_colors" is passed as a fixed string key.
            ColorPaletteKt.ColorPalette(PresetColors.backgroundColors, this.$colorHex, !isScenery, this.$showOverlay, "desktop_background_colors", this.$onColorSelected, composerImpl2, 24584, 0);
            kotlin.jvm.functions.Function0 onWallpaperClick = this.$onWallpaperClick;
            // With a null callback, neither the spacer nor the wallpaper card is drawn.
            if (onWallpaperClick != null) {
                ColorPaletteKt.SectionSpacer(composerImpl2, 0);
                Context context = (Context) composerImpl2.consume(T0.O_2.b);
                composerImpl2.startReplaceableGroup(-2002666559);
                // The image request for the "misty_lake" drawable is remembered and rebuilt only
                // when the `Context` read from `T0.O_2.b` changes.
                boolean invalid$iv = composerImpl2.changed(context);
                Object it$iv = composerImpl2.rememberedValue();
                if (invalid$iv || it$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    it$iv = ThemeTokens.drawableImageRequest(context, "misty_lake", true);
                    composerImpl2.updateRememberedValue(it$iv);
                }
                coil.request.ImageRequest request = (coil.request.ImageRequest) it$iv;
                composerImpl2.endReplaceableGroup();
                androidx.compose.ui.Modifier modifier = T0.h0_2.x(androidx.compose.foundation.layout.b_2.g(fillModifier), "workbench_wallpaper");
                boolean selected = this.$isScenery;
                boolean enabled = this.$showOverlay;
                int role = 3;
                // Selected comes from `$isScenery` and enabled from `$showOverlay`; role 3 and the
                // wallpaper callback are passed with them.
                modifier = D.q_2.x(modifier, selected, enabled, role, onWallpaperClick);
                long bg;
                // Each colour choice opens its own replaceable group with a distinct key, and the
                // shared `endReplaceableGroup` after it closes whichever opened. Scenery gives the
                // primary-container background, otherwise the surface colour.
                if (isScenery) {
                    composerImpl2.startReplaceableGroup(-2002653863);
                    bg = ThemeTokens.primaryContainerColor(composerImpl2);
                } else {
                    composerImpl2.startReplaceableGroup(-2002653065);
                    bg = ThemeTokens.surfaceColor(composerImpl2);
                }
                composerImpl2.endReplaceableGroup();
                androidx.compose.ui.graphics.Shape shape = ThemeTokens.cardShape(composerImpl2);
                float border = 1;
                long borderColor;
                // The border follows the same rule: primary colour for scenery, outline colour
                // otherwise, with width 1.
                if (isScenery) {
                    composerImpl2.startReplaceableGroup(-2002648553);
                    borderColor = ThemeTokens.primaryColor(composerImpl2);
                } else {
                    composerImpl2.startReplaceableGroup(-2002647816);
                    borderColor = ThemeTokens.outlineColor(composerImpl2);
                }
                composerImpl2.endReplaceableGroup();
                // The card's content is `WallpaperImageContent` with tag 0, the remembered request
                // and the scenery flag.
                app.ui.coroutines.L0_2.a(modifier, shape, bg, 0L, 0.0F, 0.0F, androidx.compose.foundation.a_2.a(border, borderColor),
                        (kotlin.jvm.functions.Function2) z.d_2.q(composerImpl2, 1661686135, new WallpaperImageContent(0, request, isScenery)), composerImpl2, 12582912, 56);
            }
        }
        // `Unit.INSTANCE` is returned on both the skip path and the draw path.
        return kotlin.Unit.INSTANCE;
    }
}
