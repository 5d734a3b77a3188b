/*
 * Immutable holder that keeps a lifecycle owner and a saved-state registry owner together, so both
 * can be passed as one value.
 */
package app.common.tracking;

public final class OwnerPair {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final androidx.savedstate.SavedStateRegistryOwner savedStateOwner;

    public OwnerPair(androidx.lifecycle.LifecycleOwner lifecycleOwner, androidx.savedstate.SavedStateRegistryOwner savedStateOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateOwner = savedStateOwner;
    }
}
