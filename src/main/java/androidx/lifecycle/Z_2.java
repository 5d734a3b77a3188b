package androidx.lifecycle;

/**
 * Base class for the app's view models (androidx ViewModel).
 */
public abstract class Z_2 extends ViewModel {
}
