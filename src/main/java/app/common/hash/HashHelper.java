package app.common.hash;

import app.callback.DebugLog;

/** Hash steps used by data-class hashCode(): (accumulated + hash(value)) * multiplier. */
public final class HashHelper {
    private HashHelper() {
    }

    /** A null value hashes as 0. */
    public static int hashString(Object value, int accumulated, int multiplier) {
        return DebugLog.hashString(value, accumulated, multiplier);
    }

    public static int hashInt(int value, int accumulated, int multiplier) {
        return DebugLog.hashInt(value, accumulated, multiplier);
    }
}
