/*
 * Immutable pair of a width and a stroke brush. Equality compares the widths through
 * DpUtils.isEqual and the brushes through Intrinsics.areEqual, and hashCode and toString are built
 * from the same two fields.
 */
package app.launcher.actions;

import kotlin.jvm.internal.Intrinsics;

import ui.graphics.StrokeBrush;
import ui.graphics.StrokeBrushImpl;
import ui.unit.DpUtils;

public final class BorderStroke {
    public final float width;
    public final StrokeBrush brush;

    public BorderStroke(float f, StrokeBrushImpl brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) obj;
        if (!DpUtils.isEqual(this.width, borderStroke.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brush, borderStroke.brush)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields as brushHash + 31 * Float.hashCode(width); e.g. a brush hash of 5
        // and a width hash of 2 give 5 + 62 = 67.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpUtils.format(this.width) + ", brush=" + this.brush + ')';
    }
}
