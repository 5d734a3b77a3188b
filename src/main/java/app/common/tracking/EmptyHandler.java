/*
 * An EventHandler implementation with no state and no methods of its own.
 */
package app.common.tracking;

public final class EmptyHandler implements EventHandler {
    public EmptyHandler() {
    }
}
