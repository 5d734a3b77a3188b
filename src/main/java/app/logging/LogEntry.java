package app.logging;

/**
 * The completer handed to a {@link LogSource} (as CallbackToFutureAdapter.Completer): the source
 * calls {@link #set} or {@link #setException} once its work ends, which completes {@link #holder}.
 */
public final class LogEntry {
    /** Names the work in toString output; the source's class unless the source gives a label. */
    public Object label;
    /** The future this entry completes. */
    public LogHolder holder;
    /** Completed when the future is cancelled, so the source can stop its work. */
    public LogExtra extra;

    /** Completes the future with value; false when it was already complete. */
    public boolean set(Object value) {
        return holder != null && holder.errorSink.complete(value);
    }

    /** Completes the future with the failure; false when it was already complete. */
    public boolean setException(Throwable failure) {
        return holder != null && holder.errorSink.record(failure);
    }
}
