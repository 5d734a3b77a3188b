package app.logging;

/**
 * Starts some asynchronous work and reports its result through the given entry (as
 * CallbackToFutureAdapter.Resolver): returns a label naming the work for debugging, or null to
 * keep the default label (the source's class).
 */
public interface LogSource {
    Object formatName(LogEntry entry) throws Exception;
}
