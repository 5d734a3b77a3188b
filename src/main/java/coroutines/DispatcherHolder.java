package coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Holder of the main-thread coroutine dispatcher (Dispatchers.Main).
 */
public final class DispatcherHolder {

    /** Dispatchers.Main. */
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private DispatcherHolder() {
    }
}
