/*
 * Value object for a migration peer: host, port and token, compared field by field. equals,
 * hashCode and toString all cover the three fields, so two endpoints with the same host and port
 * but different tokens are distinct.
 */
package app.migrate;

import app.callback.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class Endpoint {

    public final String host;

    public final int port;

    public final String token;

    public Endpoint(String host, int port, String token) {
        this.host = host;
        this.port = port;
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint endpoint = (Endpoint) obj;
        if (!Intrinsics.areEqual(this.host, endpoint.host)) {
            return false;
        }
        if (this.port != endpoint.port) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, endpoint.token)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Feeds host's hash times 31 and the port through DebugLog.hashInt, then adds token's
        // hash. A null host or token throws NullPointerException here, although equals accepts
        // nulls through Intrinsics.areEqual.
        return this.token.hashCode() + DebugLog.hashInt(this.port, this.host.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Endpoint(host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", token=");
        return DebugLog.appendString(sb, this.token, ")");
    }
}
