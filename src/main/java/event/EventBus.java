package event;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Process-wide registry of {@link EventObserver}s, keyed by event name. Observers add themselves
 * to the list under the name they listen for.
 */
public final class EventBus {
    /** Observers by event name; a name's list is created by the first observer that needs it. */
    public static final HashMap<String, ArrayList<EventObserver>> observers = new HashMap<>();

    private EventBus() {
    }
}
