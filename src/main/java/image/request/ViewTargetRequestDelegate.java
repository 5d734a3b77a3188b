/*
 * Ties one image request to a lifecycle and to the ViewTargetRequestManager of the target's view:
 * start registers it, onDestroy clears the manager's request, and assertActive parks it on the
 * manager when the view is detached.
 */
package image.request;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

/**
 * Binds a request to its lifecycle and to the request manager of its target view.
 */
public final class ViewTargetRequestDelegate implements RequestDelegate {

    public final Q2.i_2 imageLoader;
    public final ImageRequest request;
    public final c3.a_2 target;
    public final androidx.lifecycle.n_2 lifecycle;
    public final Job job;

    public ViewTargetRequestDelegate(final Q2.i_2 imageLoader, final ImageRequest request,
                                     final c3.a_2 target, final androidx.lifecycle.n_2 lifecycle, final Job job) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.target = target;
        this.lifecycle = lifecycle;
        this.job = job;
    }

    /**
     * Throw a {@link CancellationException} if the view of {@link #target} is detached from a window.
     */
    @Override
    public void assertActive() {
        if (!((c3.b_2) target).w.isAttachedToWindow()) {
            // Storing this delegate first lets onViewAttachedToWindow find it later, set restart
            // and pass the request back to imageLoader.b.
            e3.f_2.c(((c3.b_2) target).w).setRequest(this);
            throw new CancellationException("'ViewTarget.view' must be attached to a window.");
        }
    }

    @Override
    public void onDestroy(final androidx.lifecycle.u_2 owner) {
        // clearRequest cancels the manager's job and launches a coroutine that sets its request to
        // null.
        e3.f_2.c(((c3.b_2) target).w).clearRequest();
    }

    @Override
    public void start() {
        lifecycle.a(this);
        c3.a_2 t = target;
        if (t instanceof androidx.lifecycle.t_2) {
            lifecycle.c((androidx.lifecycle.t_2) t);
            lifecycle.a((androidx.lifecycle.t_2) t);
        }
        // Done last, making this the delegate the manager cancels and passes to lifecycle.c on
        // replacement or detach.
        e3.f_2.c(((c3.b_2) target).w).setRequest(this);
    }

}
