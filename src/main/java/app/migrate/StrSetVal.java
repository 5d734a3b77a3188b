/*
 * TypedValue wrapping a Set and compared with Set equality, so order and set class do not matter.
 * For example, {a,b} as a HashSet equals {b,a} as a LinkedHashSet. The set is stored as given, so
 * later changes to it change this value's equality and hash.
 */
package app.migrate;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StrSetVal extends TypedValue {

    public final Set value;

    public StrSetVal(Set value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrSetVal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StrSetVal) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "StrSet(v=" + this.value + ")";
    }
}
