/*
 * Pairs a name with a Function0 factory. Equality needs an equal name and an equal create object;
 * a function object without its own equals is equal only to itself. hashCode is 31·hash(name) +
 * hash(create), so both must be non-null.
 */
package app.migrate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SocketRoute {

    public final String name;

    public final Function0 create;

    public SocketRoute(String name, Function0 create) {
        this.name = name;
        this.create = create;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocketRoute)) {
            return false;
        }
        SocketRoute socketRoute = (SocketRoute) obj;
        if (Intrinsics.areEqual(this.name, socketRoute.name) && Intrinsics.areEqual(this.create, socketRoute.create)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.create.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "SocketRoute(name=" + this.name + ", create=" + this.create + ")";
    }
}
