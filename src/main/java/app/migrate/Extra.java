/*
 * Immutable pair of non-null strings, from and name, with value equality; the constructor rejects
 * null for either field. hashCode is 31·hash(from) + hash(name). For example, from "a" (97) and
 * name "b" (98) give 31·97 + 98 = 3105.
 */
package app.migrate;

import kotlin.jvm.internal.Intrinsics;

public final class Extra {

    public final String from;

    public final String name;

    public Extra(String from, String name) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(name, "name");
        this.from = from;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extra)) {
            return false;
        }
        Extra extra = (Extra) obj;
        if (!Intrinsics.areEqual(this.from, extra.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, extra.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode() + (this.from.hashCode() * 31);
    }

    public final String toString() {
        return "Extra(from=" + this.from + ", name=" + this.name + ")";
    }
}
