/*
 * Keeps a blurred background on a sheet layout in step with the layout's window attachment. On
 * attach it registers a DismissCallback on the bottom-sheet behavior, so slides redraw the
 * drawable, and posts an ActionRunnable tagged with a new generation. On detach it removes both,
 * cancels the running job and drops the blurred bitmap. PixelCopyListener, ShaderUpdateCoroutine
 * and DetachCoroutine share the generation counter and check isCurrentAttached before touching
 * this state.
 */
package app.blur;

import L7.H_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.ui.action.ActionRunnable;

import java.lang.ref.WeakReference;

public final class BlurAttachListener implements View.OnAttachStateChangeListener {
    public boolean attached;
    /**
     * Activity and behavior are held weakly so the listener does not keep them alive; either may
     * be null from the start.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<BottomSheetBehavior> behaviorRef;
    public final DismissCallback bottomSheetCallback;
    public final BlurDrawable drawable;
    public final Handler handler;
    /**
     * Running job set by PixelCopyListener; cleared by ShaderUpdateCoroutine or DetachCoroutine
     * when their generation is current, or cancelled on detach.
     */
    public Job job;
    // Bumped on every attach and detach so that stale callbacks can be ignored.
    public int generation;
    public ActionRunnable pendingRunnable;
    public final View view;

    public BlurAttachListener(LinearLayout view, Activity activity, BottomSheetBehavior bottomSheetBehavior) {
        this.view = view;
        this.activityRef = new WeakReference<>(activity);
        this.behaviorRef = new WeakReference<>(bottomSheetBehavior);
        this.drawable = new BlurDrawable(view);
        this.handler = new Handler(Looper.getMainLooper());
        this.bottomSheetCallback = new DismissCallback(0, this);
    }

    // Clears the job on the immediate main dispatcher if the generation is still current.
    public static final Object clearJobOnMain(BlurAttachListener blurAttachListener, int generation, kotlin.coroutines.Continuation continuation) {
        NonCancellable nonCancellable = NonCancellable.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = H_2.a;
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
        Object result = u2.b_2.N(com.bumptech.glide.c_2.X(nonCancellable, mainDispatcher), new DetachCoroutine(blurAttachListener, generation, null), continuation);
        // Returns the suspension marker if the launched block suspended, otherwise Unit.
        return result != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? o7.o_2.a : result;
    }

    public final void setBlurRadius(float f) {
        // The radius is given in dp and clamped at zero: 24 dp at density 3 becomes a 72 px corner
        // radius.
        float max = Math.max(0.0f, f) * this.view.getResources().getDisplayMetrics().density;
        BlurDrawable blurDrawable = this.drawable;
        blurDrawable.setCornerRadius(max);
        // Padding is saved and put back around setBackground so that swapping in the drawable
        // leaves the layout's padding as it was; the swap happens only once.
        if (this.view.getBackground() != this.drawable) {
            int paddingLeft = this.view.getPaddingLeft();
            int paddingTop = this.view.getPaddingTop();
            int paddingRight = this.view.getPaddingRight();
            int paddingBottom = this.view.getPaddingBottom();
            this.view.setBackground(blurDrawable);
            this.view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    public final boolean isCurrentAttached(int generation) {
        // True only for the newest generation while both this listener's flag and the view itself
        // report attached; any attach or detach since the caller captured its number makes it
        // false.
        return generation == this.generation && this.attached && this.view.isAttachedToWindow();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Guards against a second attach call, which BlurUtils can cause by calling this directly
        // for an already attached view.
        if (this.attached) {
            return;
        }
        this.attached = true;
        int generation = ++this.generation;
        BottomSheetBehavior bottomSheetBehavior = this.behaviorRef.get();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.addBottomSheetCallback(this.bottomSheetCallback);
        }
        ActionRunnable actionRunnable = new ActionRunnable(generation, 1, this);
        this.view.post(actionRunnable);
        this.pendingRunnable = actionRunnable;
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.attached = false;
        // Bumping here makes every callback holding the old number fail isCurrentAttached, even
        // one that was already queued.
        this.generation++;
        ActionRunnable actionRunnable = this.pendingRunnable;
        if (actionRunnable != null) {
            this.view.removeCallbacks(actionRunnable);
        }
        this.pendingRunnable = null;
        BottomSheetBehavior bottomSheetBehavior = this.behaviorRef.get();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.removeBottomSheetCallback(this.bottomSheetCallback);
        }
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
        BlurDrawable blurDrawable = this.drawable;
        // With the shader and bitmap cleared, BlurDrawable.draw falls back to the gradient paint.
        blurDrawable.bitmapPaint.setShader(null);
        blurDrawable.blurBitmap = null;
        blurDrawable.invalidateSelf();
    }
}
