/*
 * Hands pending work specs to a list of schedulers. Inside one database block it reads a limited
 * set of eligible specs and a full set, stamping each limited spec as scheduled. Only after that
 * block closes are the arrays passed on, split by each scheduler's isEnabled.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import app.common.dialogs.Logger2;
import app.common.dialogs.WorkRequest;
import app.common.lazy.WorkSpec;
import app.common.lazy.WorkSpecDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Schedulers {
    public static final String TAG = Logger2.tagWithPrefix("Schedulers");

    public static void scheduleWorkers(final WorkRequest workRequest, final WorkDatabase workDatabase, final List list) {
        // A null or empty scheduler list returns before any database access, so nothing is marked
        // scheduled.
        if (list == null || list.size() == 0) return;
        WorkSpecDao workSpecDao = workDatabase.v();
        workDatabase.c();
        ArrayList eligibleWorkSpecs;
        ArrayList nonEligible;
        try {
            eligibleWorkSpecs = workSpecDao.getEligibleWorkSpecs(workRequest.schedulerLimit);
            nonEligible = workSpecDao.getAllEligibleWorkSpecs();
            if (eligibleWorkSpecs.size() > 0) {
                // One timestamp, taken before the loop, is shared by every spec marked in this
                // call.
                long currentTimeMillis = System.currentTimeMillis();
                for (Iterator iterator = eligibleWorkSpecs.iterator(); iterator.hasNext(); ) {
                    WorkSpec workSpec = (WorkSpec) iterator.next();
                    workSpecDao.markScheduled(workSpec.id, currentTimeMillis);
                }
            }
            workDatabase.o();
        } finally {
            // k runs in finally, so it follows c even when a query or update throws; o is reached
            // only when all of them succeed.
            workDatabase.k();
        }
        // The limited list goes to schedulers for which isEnabled() holds, the full list to the others.
        if (eligibleWorkSpecs.size() > 0) {
            // With three schedulers of which two are enabled, those two receive this array and the
            // third receives the full list below instead.
            WorkSpec[] eligibleArray = (WorkSpec[]) eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);
            for (Iterator iter1 = list.iterator(); iter1.hasNext(); ) {
                PhoneCallBinding phoneCallBinding = (PhoneCallBinding) iter1.next();
                if (phoneCallBinding.isEnabled()) phoneCallBinding.schedule(eligibleArray);
            }

        }
        if (nonEligible.size() > 0) {
            WorkSpec[] nonEligibleArray = (WorkSpec[]) nonEligible.toArray(new WorkSpec[nonEligible.size()]);
            for (Iterator iter2 = list.iterator(); iter2.hasNext(); ) {
                PhoneCallBinding phoneCallBinding = (PhoneCallBinding) iter2.next();
                if (!phoneCallBinding.isEnabled()) phoneCallBinding.schedule(nonEligibleArray);
            }

        }
    }
}
