/*
 * A semantics block that sets a content description naming a preview page by its one-based
 * position, counted from pageOffset.
 */
package app.customization;

public final class PagePreviewSemanticsLambda extends C7.k_2 implements B7.c_2 {
    public final int pageIndex;
    public final int pageOffset;

    public PagePreviewSemanticsLambda(int pageIndex, int pageOffset) {
        super(1);
        this.pageIndex = pageIndex;
        this.pageOffset = pageOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        u2.b_2.j(semantics, "$this$semantics");
        // For pageIndex 3 and pageOffset 1, the text is 预览第3页应用 (preview apps on page 3).
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "预览第" + ((this.pageIndex - this.pageOffset) + 1) + "页应用");
        return o7.o_2.a;
    }
}
