package event;

/**
 * Receives the events posted on {@link EventBus} under a name it registered for.
 */
public interface EventObserver {
    /** Called with the event name and its value (may be null). */
    void onEventTrigger(String event, Object value);
}
