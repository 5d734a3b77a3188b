/*
 * Holds a white point as xy chromaticity and converts it to XYZ, with equality, hashing and text
 * over both coordinates.
 */
package app.color;

import text.StringBuilders;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // X = x/y, Y = 1, Z = (1-x-y)/y; e.g. x 0.3 and y 0.5 give 0.6, 1, 0.4, while y 0 gives
        // infinite or NaN values.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare, unlike ==, counts NaN equal to NaN and 0.0 unequal to -0.0.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        return StringBuilders.appendAndClose(sb, this.y, ')');
    }
}
