package app.customization;

/**
 * Shared composable lambdas, each under a fixed integer key. Keys must stay unique and unchanged,
 * so that composition matches these groups across recompositions.
 */
public abstract class PreviewComposables {
    public static final u0.c_2 desktopTitle = z.d_2.r(823520370, DesktopTextLambda.desktopTitle, false);
    public static final u0.c_2 backIcon = z.d_2.r(1203339089, DesktopTextLambda.backIcon, false);
    public static final u0.c_2 doneText = z.d_2.r(-1150054720, ButtonTextLambda.doneText, false);
    public static final u0.c_2 reloadPreviewText = z.d_2.r(1343451966, ButtonTextLambda.reloadPreviewText, false);
    public static final u0.c_2 restoreThemeText = z.d_2.r(-955568390, ButtonTextLambda.restoreThemeText, false);
    public static final u0.c_2 removeText = z.d_2.r(465125562, ButtonTextLambda.removeText, false);
    public static final u0.c_2 appliedIcon = z.d_2.r(1805365132, DesktopTextLambda.appliedIcon, false);
}
