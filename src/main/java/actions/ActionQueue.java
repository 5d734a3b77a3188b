package actions;

/**
 * A queue showing one {@link ScheduledAction} at a time (as Material's SnackbarManager): current
 * is the one showing, next the one waiting. Both are read and changed only while holding lock.
 */
public abstract class ActionQueue {
    public final Object lock = new Object();
    public ScheduledAction current;
    public ScheduledAction next;

    /**
     * Ends action for the given reason (2: its time ran out); the caller holds lock. Returns
     * whether the action could be told to end.
     */
    public abstract boolean cancel(ScheduledAction action, int reason);
}
