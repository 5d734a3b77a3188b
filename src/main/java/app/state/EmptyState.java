package app.state;

/**
 * The saved state that stands for "no parent state" (ParcelableState.EMPTY_STATE).
 */
public final class EmptyState extends ParcelableState {
}
