/*
 * Handle that clears a view's current image request, but only while it is still the disposable
 * held by that view's manager.
 */
package image.request;

import L7.C_2;

import android.view.View;

public final class ViewTargetDisposable implements Disposable {

    public final View view;

    public ViewTargetDisposable(final View view) {
        this.view = view;
    }

    @Override
    public void dispose() {
        ViewTargetRequestManager current = e3.f_2.c(view);
        boolean isStale;
        // Checked under the manager's lock so a stale disposable cannot clear a newer request
        // whose disposable getDisposable installed.
        synchronized (current) {
            isStale = this != current.disposable;
        }
        if (isStale) {
            return;
        }
        e3.f_2.c(view).clearRequest();
    }

    // Do nothing when the job is set.
    public void setJob(final C_2 job) {
    }
}
