package app.common.tracking;

/**
 * Keeps both owners exactly as passed; neither can be reassigned.
 */
public final class OwnerPair {
    public final androidx.lifecycle.u_2 lifecycleOwner;
    public final o2.f_2 savedStateOwner;

    public OwnerPair(androidx.lifecycle.u_2 lifecycleOwner, o2.f_2 savedStateOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.savedStateOwner = savedStateOwner;
    }
}
