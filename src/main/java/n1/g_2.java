package n1;

/**
 * A waiter node of a resolvable future (androidx.concurrent.futures keeps its own Waiter class
 * package-private, so the atomic helper of app.util2.ComposeCameraUtils names this type).
 */
public final class g_2 {
}
