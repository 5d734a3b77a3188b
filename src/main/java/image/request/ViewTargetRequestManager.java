package image.request;

import L7.D_2;
import L7.H_2;
import L7.U_2;
import kotlinx.coroutines.Job;

import android.os.Looper;
import android.view.View;

/**
 * The manager for the current request attached to a {@link View}.
 */
public final class ViewTargetRequestManager implements View.OnAttachStateChangeListener {

    public final View view;
    public ViewTargetDisposable disposable;
    public Job job;
    public ViewTargetRequestDelegate requestDelegate;
    public boolean restart;

    public ViewTargetRequestManager(final View view) {
        this.view = view;
    }

    /**
     * Returns the disposable for a new request, reusing the current one when the view was
     * re-attached and this is called on the main thread.
     *
     * @return The {@link ViewTargetDisposable} to be attached to the new request.
     */
    public synchronized ViewTargetDisposable getDisposable(final D_2 job) {
        ViewTargetDisposable d = disposable;
        // Reuse needs a disposable, the main thread and a pending restart. setJob does nothing, so
        // the reused disposable stays current for its dispose().
        if (d != null && u2.b_2.a(Looper.myLooper(), Looper.getMainLooper()) && restart) {
            restart = false;
            d.setJob(job);
            return d;
        }

        // Cancel the current job.
        Job existing = this.job;
        if (existing != null) {
            // This is the job clearRequest launched. Cancelling it keeps its later
            // setRequest(null) from dropping the new request's delegate.
            existing.cancel(null);
        }
        this.job = null;

        // Create a new disposable.
        ViewTargetDisposable newDisposable = new ViewTargetDisposable(view);
        this.disposable = newDisposable;
        return newDisposable;
    }

    /**
     * Cancels the current job and launches a coroutine that clears the current request.
     */
    public synchronized void clearRequest() {
        // Cancel the current job.
        Job existing = job;
        if (existing != null) {
            existing.cancel(null);
        }

        kotlinx.coroutines.CoroutineDispatcher dispatcher = H_2.a;
        // The disposable is dropped at once, so the next getDisposable makes a fresh one. The
        // delegate is released only when the coroutine runs.
        this.job = u2.b_2.y(U_2.g, ((M7.c_2) Q7.o_2.a).A, 0, new ClearRequestContinuation(this, null), 2);
        this.disposable = null;
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        ViewTargetRequestDelegate delegate = requestDelegate;
        if (delegate == null) return;
        // restart must be set before the request is resubmitted, so that its getDisposable reuses
        // the existing disposable.
        restart = true;
        ((Q2.q_2) delegate.imageLoader).b(delegate.request);
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
        ViewTargetRequestDelegate delegate = requestDelegate;
        if (delegate != null) {
            // requestDelegate is kept, so attaching the view again can restart the same request.
            delegate.job.cancel(null);

            c3.a_2 t = delegate.target;
            boolean targetHasLifecycle = t instanceof androidx.lifecycle.t_2;
            androidx.lifecycle.n_2 lifecycle = delegate.lifecycle;
            if (targetHasLifecycle) {
                lifecycle.c((androidx.lifecycle.t_2) t);
            }
            lifecycle.c(delegate);
        }
    }

    public void setRequest(final ViewTargetRequestDelegate delegate) {
        ViewTargetRequestDelegate current = requestDelegate;
        if (current != null) {
            current.job.cancel(null);

            c3.a_2 t = current.target;
            boolean targetHasLifecycle = t instanceof androidx.lifecycle.t_2;
            androidx.lifecycle.n_2 lifecycle = current.lifecycle;
            if (targetHasLifecycle) {
                lifecycle.c((androidx.lifecycle.t_2) t);
            }
            lifecycle.c(current);
        }
        this.requestDelegate = delegate;
    }
}
