/*
 * Holds defaultState, a LocalProvider built with NullSupplier, whose function returns null.
 */
package app.painter;

import state.LocalProvider;

public abstract class PainterDefaults {
    public static final LocalProvider defaultState = new LocalProvider(NullSupplier.INSTANCE);
}
