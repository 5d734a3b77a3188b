package decoration;

import android.content.Context;

import units.PixelSize;

/**
 * Settings for a list divider / spacing decoration ({@link ItemDecoration} copies them): the
 * divider color, the gap size (one value, or horizontal and vertical apart), and the edge
 * spacing. Unset values are null (or false).
 */
public final class ItemDecorationBuilder {

    public final Context context;

    /** ARGB color drawn in the gaps; transparent gives spacing only. */
    public PixelSize color;

    /** Gap between items, in pixels. */
    public PixelSize spacing;

    /** Gap between columns, in pixels; when null, spacing is used. */
    public PixelSize horizontalSpacing;

    /** Gap between rows, in pixels; when null, spacing is used. */
    public PixelSize verticalSpacing;

    /** Whether the outer edges of the list get a gap too. */
    public boolean includeEdge;

    /** Gap kept at the list's outer edges, in pixels; null for none. */
    public PixelSize edgeSpacing;

    public ItemDecorationBuilder(Context context) {
        this.context = context;
    }
}
