package app.assertion;

/**
 * Where a check hands its log; EmptyInitializer is the one that logs nothing.
 */
public interface Logs {
}
