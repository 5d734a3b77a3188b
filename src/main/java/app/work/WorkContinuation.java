/*
 * Records a list of work requests for a WorkManagerHelper together with their ids as strings. It
 * also provides a check for overlap between a growing set of ids and a continuation's dependency
 * set.
 */
package app.work;

import app.common.dialogs.Logger2;
import app.common.dialogs.WorkRequestId;
import app.common.lazy.WorkProcessor;
import app.device.DeviceHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkContinuation extends DeviceHelper {
    public static final String TAG = Logger2.tagWithPrefix("WorkContinuationImpl");


    public final WorkManagerHelper manager;
    public final List requests;
    public final ArrayList ids;
    public final ArrayList allIds;
    /**
     * operation and enqueued are not set by the constructor, so they start as null and false.
     */
    public WorkProcessor operation;
    public boolean enqueued;

    public WorkContinuation(final WorkManagerHelper workManagerHelper, final List<WorkRequestId> requests) {
        manager = workManagerHelper;
        this.requests = requests;
        ids = new ArrayList<>(requests.size());
        allIds = new ArrayList<>();

        // Each request's id is converted to a string and appended to both ids and allIds, so the
        // two lists start with equal contents in request order.
        for (int index = 0; index < requests.size(); index++) {
            String requestId = ((WorkRequestId) requests.get(index)).id.toString();
            Intrinsics.checkNotNullExpressionValue(requestId, "id.toString()");
            ids.add(requestId);
            allIds.add(requestId);
        }
    }

    /**
     * The continuation's ids are added to set first. On a match the method returns with them still
     * in set, and only the false path removes them again.
     */
    public static boolean hasCircularDependency(WorkContinuation continuation, HashSet set) {
        set.addAll(continuation.ids);
        HashSet dependencySet = newIdSet(continuation);
        Iterator iterator = (Iterator) set.iterator();
        while (iterator.hasNext()) {
            if (dependencySet.contains(iterator.next())) {
                return true;
            }
        }
        set.removeAll(continuation.ids);
        return false;
    }

    public static HashSet newIdSet(WorkContinuation workContinuation) {
        HashSet set = new HashSet<>();
        // getClass makes a null continuation throw NullPointerException; the returned set is new
        // and empty.
        workContinuation.getClass();
        return set;
    }
}
