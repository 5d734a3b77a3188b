package app.logging;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * The cancellation signal of a {@link LogEntry}: completed when the future it feeds is cancelled.
 */
public final class LogExtra {
    public final ResolvableFuture<Void> cancelled = ResolvableFuture.create();
}
