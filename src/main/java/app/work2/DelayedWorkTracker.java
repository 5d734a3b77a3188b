/*
 * Holds the RunnableScheduler and Clock it is given plus a new, empty HashMap of runnables, with a
 * class-wide log tag; the class defines no methods, so nothing here reads them.
 */
package app.work2;

import app.common.dialogs.Logger2;

import androidx.work.Clock;
import androidx.work.RunnableScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger2.tag("DelayedWorkTracker");
    public final Clock clock;
    public final HashMap runnables;
    public final RunnableScheduler runnableScheduler;

    public DelayedWorkTracker(RunnableScheduler runnableScheduler, Clock clock) {
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.runnables = new HashMap<>();
    }
}
