/*
 * Checked exception for migration failures. The two-argument constructor rejects a null message;
 * the three-argument one skips that check and ignores mask.
 */
package app.migrate;

import kotlin.jvm.internal.Intrinsics;

public final class MigrateException extends Exception {
    public MigrateException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public MigrateException(String message, Throwable cause, int mask) {
        super(message, cause);
    }
}
