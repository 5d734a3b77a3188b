/*
 * Immutable int TypedValue with value equality, whose hashCode is the int itself through
 * Integer.hashCode. toString hands StringBuilderUtils.finish a builder primed with IntVal(v=,
 * together with the value and a closing parenthesis.
 */
package app.migrate;

import app.strings.StringBuilderUtils;

public final class IntVal extends TypedValue {

    public final int value;

    public IntVal(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntVal)) {
            return false;
        }
        return this.value == ((IntVal) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return StringBuilderUtils.finish(new StringBuilder("IntVal(v="), this.value, ")");
    }
}
