package app.logging;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * The future side of a {@link LogEntry} (as CallbackToFutureAdapter.SafeFuture): its result is set
 * once through {@link #errorSink}, by the entry or by a failure while the work was started.
 */
public final class LogHolder {
    public final LogEntry entry;
    /** Receives the result or failure. */
    public final Sink errorSink = new Sink();

    public LogHolder(LogEntry entry) {
        this.entry = entry;
    }

    /** Cancels the work: completes the result as cancelled and signals the entry's extra. */
    public boolean cancel() {
        boolean cancelled = errorSink.result.cancel(true);
        if (cancelled && entry.extra != null) {
            entry.extra.cancelled.set(null);
        }
        return cancelled;
    }

    /** The result, settable once. */
    public static final class Sink {
        public final ResolvableFuture<Object> result = ResolvableFuture.create();

        /** Sets the result; false when it was already complete. */
        public boolean complete(Object value) {
            return result.set(value);
        }

        /** Sets the failure; false when the result was already complete. */
        public boolean record(Throwable failure) {
            return result.setException(failure);
        }
    }

    @Override
    public String toString() {
        return "LogHolder@" + Integer.toHexString(hashCode()) + "[label=" + entry.label + ", done="
                + errorSink.result.isDone() + "]";
    }
}
