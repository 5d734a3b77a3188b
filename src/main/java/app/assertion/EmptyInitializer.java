package app.assertion;

/**
 * Memberless Logs implementation; use the shared INSTANCE instead of making new ones.
 */
public final class EmptyInitializer implements Logs {

    public static final EmptyInitializer INSTANCE = new EmptyInitializer();
}
