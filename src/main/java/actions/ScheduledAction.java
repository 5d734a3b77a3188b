package actions;

/**
 * An action waiting its turn in an {@link ActionQueue} (as Material's SnackbarManager record): the
 * queue's Handler posts it as message.obj when its time is up.
 */
public interface ScheduledAction {
}
