/*
 * Immutable holder for one CornerSize per corner, plus a shared zero-size constant.
 */
package app.material;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCornerSet {
    public static final AbsoluteCornerSize ZERO_CORNER_SIZE = new AbsoluteCornerSize(0.0f);
    public final CornerSize cornerBottomLeft;
    public final CornerSize cornerBottomRight;
    public final CornerSize cornerTopLeft;
    public final CornerSize cornerTopRight;

    /**
     * Parameters go top-left, bottom-left, top-right, bottom-right, which differs from the field
     * order, so callers must pass the corners in this order.
     */
    public ShapeCornerSet(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
        this.cornerTopLeft = topLeft;
        this.cornerTopRight = topRight;
        this.cornerBottomRight = bottomRight;
        this.cornerBottomLeft = bottomLeft;
    }
}
