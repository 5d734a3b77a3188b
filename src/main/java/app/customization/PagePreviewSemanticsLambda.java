package app.customization;

public final class PagePreviewSemanticsLambda extends C7.k_2 implements B7.c_2 {
    public final int pageIndex;
    public final int pageOffset;

    public PagePreviewSemanticsLambda(int pageIndex, int pageOffset) {
        this.pageIndex = pageIndex;
        this.pageOffset = pageOffset;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        W0.u_2 semantics = (W0.u_2) obj;
        u2.b_2.j(semantics, "$this$semantics");
        // The page number in the label counts from 1 relative to pageOffset. pageIndex 5 with
        // offset 3 gives page 3.
        W0.s_2.a(semantics, "预览第" + ((this.pageIndex - this.pageOffset) + 1) + "页应用");
        return o7.o_2.a;
    }
}
