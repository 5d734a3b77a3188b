package tasks;

/**
 * Something running that can be stopped: cancel() stops it.
 */
public interface Cancellable {
    void cancel();
}
