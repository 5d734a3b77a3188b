/*
 * TypedValue holding a non-null String, which the constructor checks under the parameter name v.
 * Equality and hash follow the string. toString passes DebugLog.appendString a builder primed with
 * Str(v=, along with the value and a closing parenthesis.
 */
package app.migrate;

import app.callback.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class StrVal extends TypedValue {

    public final String value;

    public StrVal(String value) {
        Intrinsics.checkNotNullParameter(value, "v");
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrVal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((StrVal) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return DebugLog.appendString(new StringBuilder("Str(v="), this.value, ")");
    }
}
