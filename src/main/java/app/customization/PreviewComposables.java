/*
 * Seven shared composable lambdas, built at class load. Each wraps a DesktopTextLambda or
 * ButtonTextLambda singleton through composableLambdaInstance, with a fixed key and tracked set to
 * false. The same content objects can be passed on every composition instead of allocating new
 * lambdas.
 */
package app.customization;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewComposables {
    public static final ComposableLambda desktopTitle = ComposableLambdaKt.composableLambdaInstance(823520370, false, DesktopTextLambda.desktopTitle);
    public static final ComposableLambda backIcon = ComposableLambdaKt.composableLambdaInstance(1203339089, false, DesktopTextLambda.backIcon);
    /**
     * The keys differ across all seven, since each key identifies its lambda's group in the
     * composition.
     */
    public static final ComposableLambda doneText = ComposableLambdaKt.composableLambdaInstance(-1150054720, false, ButtonTextLambda.doneText);
    public static final ComposableLambda reloadPreviewText = ComposableLambdaKt.composableLambdaInstance(1343451966, false, ButtonTextLambda.reloadPreviewText);
    public static final ComposableLambda restoreThemeText = ComposableLambdaKt.composableLambdaInstance(-955568390, false, ButtonTextLambda.restoreThemeText);
    public static final ComposableLambda removeText = ComposableLambdaKt.composableLambdaInstance(465125562, false, ButtonTextLambda.removeText);
    public static final ComposableLambda appliedIcon = ComposableLambdaKt.composableLambdaInstance(1805365132, false, DesktopTextLambda.appliedIcon);
}
