/*
 * Composes one theme card row inside a modifier padded by 12: an optional thumbnail, the preset's
 * title and, when showIcon is set, the PreviewComposables.appliedIcon content in a 24-unit box.
 * The row's measure policy uses a spacing of 8, and the same value is handed to the title's
 * modifier. The thumbnail comes from ThemeThumbnails.themeThumbnail with the pick callback and
 * retry action, and only when preview data is present. The whole body is skipped when the changed
 * mask and the composer allow it.
 */
package app.customization;

import app.desktop.DesktopThemePreset;

public final class ImageCardContent extends C7.k_2 implements B7.f_2 {
    public final DesktopThemePreviewData config;
    public final DesktopThemePreset photo;
    public final CacheHolder pickCallback;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean showIcon;

    public ImageCardContent(DesktopThemePreviewData config, DesktopThemePreset photo, CacheHolder pickCallback, kotlin.jvm.functions.Function0 onRetry, boolean showIcon) {
        super(3);
        this.config = config;
        this.photo = photo;
        this.pickCallback = pickCallback;
        this.onRetry = onRetry;
        this.showIcon = showIcon;
    }

    @Override
    public final Object z(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.l(companion, 12);
            float spacing = 8;
            androidx.compose.runtime.Composer composerImpl = composer;
            // The replaceable group and node steps below create the row's layout node on first
            // composition and reuse it on later ones.
            composerImpl.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = a0.a0_2.a(a0.k_2.g(spacing), y0.a_2.A, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int compoundKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 nodeFactory = (kotlin.jvm.functions.Function0) S0.l_2.b;
            Object content = androidx.compose.ui.layout.a_2.l(paddedModifier);
            // Emitting a node needs an androidx Applier; when getApplier() returns anything else,
            // L7.z_2.y() runs and the method stops by throwing.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                L7.z_2.y();
                throw null;
            }
            composerImpl.startReusableNode();
            // getInserting() is true on first composition, when the node is created from
            // nodeFactory; on recomposition the existing node is reused instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            w3.k_2.d0(composerImpl, measurePolicy, S0.l_2.f);
            w3.k_2.d0(composerImpl, localMap, S0.l_2.e);
            Object setKeyHash = S0.l_2.i;
            // The compound key hash is written again when inserting or when the remembered value
            // differs from compoundKey, keeping it current on a reused node.
            if (composerImpl.getInserting() || !u2.b_2.a(composerImpl.rememberedValue(), compoundKey)) {
                C.e_2.x(compoundKey, composerImpl, compoundKey, setKeyHash);
            }
            C.e_2.y(0, content, composerImpl, composerImpl, 2058660585);
            // The thumbnail sits in its own replaceable group so the groups that follow keep their
            // positions whether or not it is emitted.
            composerImpl.startReplaceableGroup(-315599443);
            DesktopThemePreviewData themeUiState = this.config;
            DesktopThemePreset desktopThemePreset = this.photo;
            // A null config skips the thumbnail but still shows the title and, if enabled, the
            // icon.
            if (themeUiState != null) {
                ThemeThumbnails.themeThumbnail(desktopThemePreset, themeUiState, this.pickCallback, this.onRetry, composerImpl, 64, 0);
            }
            composerImpl.endReplaceableGroup();
            // The title text is the preset's titleRes resolved through com.bumptech.glide.e_2.c0,
            // shown at size 16 with medium weight.
            app.ui.coroutines.O0_2.b(com.bumptech.glide.e_2.c0(desktopThemePreset.titleRes, composerImpl), androidx.compose.foundation.layout.b_2.o(a0.b0_2.a(1.0f), spacing, 0.0f, 0.0f, 14), 0L, w3.k_2.H(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 199680, 0, 65492);
            composerImpl.startReplaceableGroup(-315590843);
            // The icon is drawn at 24 only when showIcon is true; its content is
            // PreviewComposables.appliedIcon.
            if (this.showIcon) {
                app.ui.coroutines.L0_2.a(androidx.compose.foundation.layout.b_2.r(companion, 24), f0.f_2.a, C.e_2.n(composerImpl, 522188980, 2131034213, composerImpl, false), 0L, 0.0f, 0.0f, null, (kotlin.jvm.functions.Function2) PreviewComposables.appliedIcon, composerImpl, 12582918, 120);
            }
            C.e_2.C(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
