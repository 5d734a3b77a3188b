package app.customization;

import java.util.List;

/**
 * LazyRow content: one item per entry in colors, with key and content type taken from
 * ListItemLambda over the same list.
 */
public final class ColorRowContent extends C7.k_2 implements B7.c_2 {
    public final List colors;
    public final boolean hasSelection;
    public final int selectedColor;
    public final boolean enabled;
    public final B7.c_2 onSelect;

    public ColorRowContent(List list, boolean z, int i, boolean z2, B7.c_2 callback) {
        super(1);
        this.colors = list;
        this.hasSelection = z;
        this.selectedColor = i;
        this.enabled = z2;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        app.layout.support.A_2 rowScope = (app.layout.support.A_2) obj;
        u2.b_2.j(rowScope, "$this$LazyRow");
        ItemKind keyKind = ItemKind.KEY;
        ItemKind typeKind = ItemKind.TYPE;
        List colors = this.colors;
        // An empty list gives zero items.
        int size = colors.size();
        ListItemLambda key = new ListItemLambda(keyKind, colors, 6);
        ListItemLambda contentType = new ListItemLambda(typeKind, colors, 7);
        // The selection, enabled flag and callback are those captured when this row content was
        // created.
        u0.c_2 itemContent = z.d_2.r(-632812321,
                new ColorSwatchItem(colors, this.hasSelection, this.selectedColor, this.enabled, this.onSelect), true);
        ((b0.j_2) rowScope).i0(size, key, contentType, itemContent);
        return o7.o_2.a;
    }
}
