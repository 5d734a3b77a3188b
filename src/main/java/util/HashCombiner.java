package util;

import app.callback.DebugLog;

/** Hash step for int fields: (accumulated + Integer.hashCode(value)) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int value, int accumulated, int multiplier) {
        return DebugLog.hashCombine(value, accumulated, multiplier);
    }
}
