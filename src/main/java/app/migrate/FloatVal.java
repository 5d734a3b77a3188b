/*
 * Immutable float TypedValue compared with Float.compare, not ==, so NaN equals NaN and 0.0f
 * differs from -0.0f. hashCode uses Float.hashCode to stay consistent with that rule.
 */
package app.migrate;

public final class FloatVal extends TypedValue {

    public final float value;

    public FloatVal(float value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatVal)) {
            return false;
        }
        return Float.compare(this.value, ((FloatVal) obj).value) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "FloatVal(v=" + this.value + ")";
    }
}
