/*
 * Renders the inside of a card as a column: a header row with the label as a bold title plus an
 * optional icon and status text, then one of three bodies. A non-null preview state yields a row
 * of two preview panes, otherwise showEmpty selects a message text, and the remaining case shows a
 * circular progress indicator centred in a box. The Compose runtime calls invoke with the card
 * scope, the composer and change flags. Every layout node is built by the same steps, and each
 * group or node opened must be closed in reverse order before invoke returns.
 */
package app.customization;

import app.desktop.DesktopThemePreset;
import app.launcher.callbacks.Arrangement;
import app.launcher.callbacks.BoxLayoutHelper;
import app.launcher.callbacks.CardScope;
import app.launcher.callbacks.ColumnLayout;
import app.launcher.callbacks.RowLayout;
import app.launcher.callbacks.RowScope;
import app.launcher.callbacks.SpacedArrangement;
import app.ui.coroutines.ColorScheme;
import app.ui.coroutines.ContentColors;
import app.ui.coroutines.Icon;
import app.ui.coroutines.ProgressIndicator;
import app.ui.coroutines.Text;
import composable.LayoutMeasure;
import errors.ComposeErrors;
import kotlin.jvm.functions.Function3;
import helpers.InlineHelpers;
import intrinsics.Intrinsics;
import lambdas.Lambda;
import measure.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeSetter;
import node.ComposeUiNode;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.ContentWrapper;
import text.FontWeight;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierElement;
import ui.VerticalAlignment;
import kotlin.Unit;
import app.camera.ComposeUpdaters;
import app.common.lazy.AppUtils;
import vector.DesktopIcon;

/**
 * Holds every displayed value in a final field, so one instance renders the same card on each
 * recomposition; the three invoke arguments are the CardScope receiver, the Composer and the
 * change flags.
 */
public final class AppPreviewCard extends Lambda implements Function3 {
    public final ThemeUiState preview;
    public final boolean showEmpty;
    public final String label;
    public final boolean showIcon;
    public final boolean showBadge;
    public final DesktopThemePreset colors;

    /**
     * Arguments map to fields by position, not by name: isLoading becomes showEmpty, hasAppConfig
     * becomes showIcon and hasThemeData becomes showBadge.
     */
    public AppPreviewCard(ThemeUiState themeSummary, boolean isLoading, String label, boolean hasAppConfig,
            boolean hasThemeData, DesktopThemePreset colors) {
        super(3);
        this.preview = themeSummary;
        this.showEmpty = isLoading;
        this.label = label;
        this.showIcon = hasAppConfig;
        this.showBadge = hasThemeData;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object section, Object composer, Object intValue) {
        CardScope cardScope = (CardScope) section;
        Composer composer2 = (Composer) composer;
        int intValue2 = ((Number) intValue).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Recomposes unless the change flags masked with 81 equal exactly 16 and the composer
        // allows skipping; e.g. flags 16 while skipping jump to the group end, while flags 0 or a
        // non-skipping composer rebuild the whole card.
        if ((intValue2 & 81) != 16 || !((ComposerImpl) composer2).getSkipping()) {
            Modifier modifier = Modifier.INSTANCE;
            ModifierElement paddedModifier = androidx.compose.foundation.layout.b_2.l(modifier, 12);
            SpacedArrangement columnSpacing = Arrangement.spacedBy(10);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            // Opens the outer column's groups; they stay open through the header and the body and
            // are closed by the last endNode call of this branch.
            composerImpl.startReplaceableGroup(-483455358);
            // Children are stacked with 10-unit spacing and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, Alignments.start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // Key hash and composition locals are read before the node starts, so the node
            // receives the values of the enclosing scope.
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeCompanion.nodeFactory;
            LayoutMeasure columnContent = androidx.compose.ui.layout.a_2.l(paddedModifier);
            // Node creation needs an Applier; invalidApplier is expected to throw, and the throw
            // null after it is reached only if that call returns.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // First composition creates a fresh node from the factory; later passes reuse the
            // existing node, so the setters below act as updates to it.
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposeNodeCompanion.setMeasurePolicy;
            // These setters are fetched once here and reused for the nested row and box nodes
            // further down.
            ComposeUpdaters.set(composerImpl, columnPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposeNodeCompanion.setCompositionLocalMap;
            ComposeUpdaters.set(composerImpl, columnLocals, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged recomposition skips the write.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                InlineHelpers.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, composeNodeSetter3);
            }
            // Opens the column node's content; everything emitted from here until the matching
            // endNode becomes its children.
            InlineHelpers.materializeContent(0, columnContent, new ContentWrapper(composerImpl), composerImpl, 2058660585);
            // Header row: children 8 units apart and centred vertically, built with the same node
            // steps as the column.
            SpacedArrangement rowSpacing = Arrangement.spacedBy(8);
            VerticalAlignment rowAlignment = Alignments.centerVertically;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(rowSpacing, rowAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
            LayoutMeasure rowContent = androidx.compose.ui.layout.a_2.l(modifier);
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdaters.set(composerImpl, rowPolicy, composeNodeSetter);
            ComposeUpdaters.set(composerImpl, rowLocals, composeNodeSetter2);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                InlineHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, composeNodeSetter3);
            }
            InlineHelpers.materializeContent(0, rowContent, new ContentWrapper(composerImpl), composerImpl, 2058660585);
            long titleSize = ComposeUpdaters.sp(17);
            FontWeight fontWeight = FontWeight.bold;
            // Weight 1 gives the title all the width the icon and status leave free, which pushes
            // them to the row's end edge.
            ModifierElement titleModifier = RowScope.weight(1.0f);
            Text.show(this.label, titleModifier, 0L, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 199680, 0, 65492);
            // This replaceable group wraps the optional status whether or not it is emitted,
            // keeping slot positions stable when showIcon or showBadge flip.
            composerImpl.startReplaceableGroup(-641919388);
            boolean iconVisible = this.showIcon;
            boolean badgeVisible = this.showBadge;
            // The status appears when either flag is true; with both false the row holds only the
            // title.
            if (iconVisible || badgeVisible) {
                composerImpl.startReplaceableGroup(-641918194);
                if (iconVisible) {
                    // The icon is tinted with the primary colour of the colour scheme read from
                    // the composition.
                    DesktopIcon icon = AppUtils.icon();
                    long iconColor = ((ColorScheme) composerImpl.consume(ContentColors.localColorScheme)).primary();
                    Icon.show(icon, null, androidx.compose.foundation.layout.b_2.r(modifier, 18), iconColor, composerImpl, 432, 0);
                }
                composerImpl.end(false);
                // showBadge picks which of two string resources is shown; e.g. showIcon false and
                // showBadge true give the badge text with no icon, drawn in the fixed colour
                // below.
                String statusText = com.bumptech.glide.e_2.c0(badgeVisible ? 2131951938 : 2131951994, composerImpl);
                composerImpl.startReplaceableGroup(-641908017);
                // With the icon present the text uses the scheme's primary colour; otherwise it
                // uses a fixed ARGB constant, the same one the empty message uses.
                long statusColor = iconVisible ? ((ColorScheme) composerImpl.consume(ContentColors.localColorScheme)).primary() : androidx.compose.ui.graphics.a_2.c(4284970378L);
                composerImpl.end(false);
                // Status text is drawn at 12 sp, smaller than the 17 sp title.
                Text.show(statusText, null, statusColor, ComposeUpdaters.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 3072, 0, 65522);
            }
            // Closes the header row node and then its replaceable group, returning to the column.
            InlineHelpers.endNode(composerImpl, false, false, true, false);
            composerImpl.end(false);
            // Body choice: a non-null preview wins over showEmpty, so showEmpty matters only when
            // no preview is available.
            ThemeUiState themeUiState = preview;
            if (themeUiState != null) {
                // Each body branch opens its own group key, so switching between bodies replaces
                // the previous slots rather than reusing them.
                composerImpl.startReplaceableGroup(-797067653);
                SpacedArrangement previewSpacing = Arrangement.spacedBy(10);
                VerticalAlignment rowAlignment2 = Alignments.top;
                composerImpl.startReplaceableGroup(693286680);
                // Top-aligned row with 10-unit spacing between the two panes.
                MeasurePolicy previewPolicy = RowLayout.measurePolicy(previewSpacing, rowAlignment2, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int previewKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap previewLocals = composerImpl.currentCompositionLocalMap();
                LayoutMeasure previewContent = androidx.compose.ui.layout.a_2.l(modifier);
                if (!(composerImpl.applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(composerImpl, previewPolicy, composeNodeSetter);
                ComposeUpdaters.set(composerImpl, previewLocals, composeNodeSetter2);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), previewKeyHash)) {
                    InlineHelpers.updateCompositeKeyHash(previewKeyHash, composerImpl, previewKeyHash, composeNodeSetter3);
                }
                InlineHelpers.materializeContent(0, previewContent, new ContentWrapper(composerImpl), composerImpl, 2058660585);
                // Two panes of the same state, the third argument false and then true; each has
                // weight 1, so they share the row width equally.
                ViewFinder.showPreviewPane(colors, themeUiState, false, RowScope.weight(1.0f), composerImpl, 448);
                ViewFinder.showPreviewPane(colors, themeUiState, true, RowScope.weight(1.0f), composerImpl, 448);
                InlineHelpers.endNode(composerImpl, false, true, false, false);
                composerImpl.end(false);
            } else if (showEmpty) {
                composerImpl.startReplaceableGroup(-797059232);
                // Message text comes from a string resource and is drawn in the same fixed colour
                // as the status fallback.
                String emptyText = com.bumptech.glide.e_2.c0(2131951975, composerImpl);
                long emptyColor = androidx.compose.ui.graphics.a_2.c(4284970378L);
                Text.show(emptyText, null, emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 384, 0, 65530);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-797055598);
                // Loading body: a box whose content alignment centres the progress indicator
                // placed inside it.
                ModifierElement loadingModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.g(modifier), 180);
                Alignment contentAlignment = Alignments.center;
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxLayoutHelper.measurePolicy(contentAlignment, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
                LayoutMeasure boxContent = androidx.compose.ui.layout.a_2.l(loadingModifier);
                if (!(composerImpl.applier instanceof Applier)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composeNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdaters.set(composerImpl, boxPolicy, composeNodeSetter);
                ComposeUpdaters.set(composerImpl, boxLocals, composeNodeSetter2);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    InlineHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, composeNodeSetter3);
                }
                InlineHelpers.materializeContent(0, boxContent, new ContentWrapper(composerImpl), composerImpl, 2058660585);
                ProgressIndicator.circular(0.0f, 6, 6, 0L, composerImpl, androidx.compose.foundation.layout.b_2.r(modifier, 28));
                InlineHelpers.endNode(composerImpl, false, true, false, false);
                composerImpl.end(false);
            }
            // Closes the outer column node after whichever body was emitted.
            InlineHelpers.endNode(composerImpl, false, true, false, false);
        } else {
            ((ComposerImpl) composer2).skipToGroupEnd();
        }
        // Returns Unit on both the rendered and the skipped paths.
        return Unit.INSTANCE;
    }
}
