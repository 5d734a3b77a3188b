/*
 * Immutable boolean TypedValue with value equality: two BoolVal objects are equal exactly when
 * their flags match, and hashCode uses Boolean.hashCode so equal objects hash alike.
 */
package app.migrate;

public final class BoolVal extends TypedValue {

    public final boolean value;

    public BoolVal(boolean value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoolVal)) {
            return false;
        }
        return this.value == ((BoolVal) obj).value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return "Bool(v=" + this.value + ")";
    }
}
