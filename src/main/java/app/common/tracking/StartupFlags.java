/*
 * Holds one process-wide AtomicBoolean, false until a caller sets it.
 */
package app.common.tracking;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StartupFlags {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
