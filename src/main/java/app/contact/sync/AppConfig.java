package app.contact.sync;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Step bookkeeping: the names of steps still running (a finished step is removed) and whether
 * step progress is logged.
 */
public final class AppConfig {
    /** Names of the steps that have not finished yet. */
    public static final Set<String> registry = ConcurrentHashMap.newKeySet();

    /** When true, finished steps are logged under the "StepManager" tag. Off unless set. */
    public static boolean debug;

    private AppConfig() {
    }
}
