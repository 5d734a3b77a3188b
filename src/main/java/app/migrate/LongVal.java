/*
 * Immutable long TypedValue with value equality. Long.hashCode XORs the high and low 32 bits, so
 * 1L and 1L<<32 both hash to 1 while staying unequal.
 */
package app.migrate;

public final class LongVal extends TypedValue {

    public final long value;

    public LongVal(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongVal)) {
            return false;
        }
        return this.value == ((LongVal) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "LongVal(v=" + this.value + ")";
    }
}
