/*
 * Turns a list of color strings into the items of a LazyRow. invoke registers colors.size() items,
 * and one ColorSwatchItem draws every index; all items share the same selection flag, selected
 * color, enabled flag and onSelect callback.
 */
package app.customization;

import java.util.List;

/**
 * LazyRow content: one item per entry in colors, with key and content type taken from
 * IndexedMapper over the same list.
 */
public final class ColorRowContent extends C7.k_2 implements B7.c_2 {
    public final List colors;
    public final boolean hasSelection;
    public final int selectedColor;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ColorRowContent(List list, boolean z, int i, boolean z2, kotlin.jvm.functions.Function1 callback) {
        super(1);
        this.colors = list;
        this.hasSelection = z;
        this.selectedColor = i;
        this.enabled = z2;
        this.onSelect = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope rowScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        u2.b_2.j(rowScope, "$this$LazyRow");
                List colors = this.colors;
        // Items 0 to size - 1 are registered, so an empty list adds no items.
        int size = colors.size();
        IndexedMapper key = new IndexedMapper(PreviewFactoryKt.STRING_PASS, colors, 6);
        IndexedMapper contentType = new IndexedMapper(PreviewFactoryKt.NULL_VALUE_3, colors, 7);
        // The ColorSwatchItem goes through z.d_2.r with the fixed key -632812321. The result is
        // cast to the four-argument item content that the row calls for each index.
        androidx.compose.runtime.internal.ComposableLambda itemContent = z.d_2.r(-632812321,
                new ColorSwatchItem(colors, this.hasSelection, this.selectedColor, this.enabled, this.onSelect), true);
        rowScope.items(size, key, contentType, (kotlin.jvm.functions.Function4) itemContent);
        return kotlin.Unit.INSTANCE;
    }
}
