package n1;

/**
 * A listener node of a resolvable future (androidx.concurrent.futures keeps its own Listener
 * class package-private, so the atomic helper of app.util2.ComposeCameraUtils names this type).
 */
public final class d_2 {
}
