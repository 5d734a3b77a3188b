package force;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Count of this app's started activities, with the last value and extra that were published to
 * its listeners. Callers change {@link #count} themselves and then call
 * {@link #notifyChanged(Object, Object)} so the listeners see the new count.
 */
public final class ActivityCounter {

    /** Told about every change: the counter (with its current count), the value and the extra. */
    public interface Listener {
        void onChanged(ActivityCounter counter, Object value, Object extra);
    }

    /** Started activities not yet stopped. */
    public int count;
    /** The value passed to the last {@link #notifyChanged} call. */
    public Object lastValue;
    /** The extra passed to the last {@link #notifyChanged} call. */
    public Object lastExtra;
    /** Registered listeners; safe to change while a notification runs. */
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    /** Stores value and extra as the last ones and tells every listener. */
    public void notifyChanged(Object value, Object extra) {
        this.lastValue = value;
        this.lastExtra = extra;
        for (Listener listener : listeners) {
            listener.onChanged(this, value, extra);
        }
    }
}
