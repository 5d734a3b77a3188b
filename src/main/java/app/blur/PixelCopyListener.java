/*
 * Receives the result of a PixelCopy capture for BlurAttachListener and hands a successful bitmap
 * to a BlurTask coroutine; the bitmap is recycled instead when the copy failed or the attachment
 * generation has moved on.
 */
package app.blur;

import L7.H_2;
import kotlinx.coroutines.Job;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.PixelCopy;

import lambdas.DispatchFunction;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final BlurAttachListener owner;
    public final int generation;
    public final Bitmap bitmap;
    public final int[] origin;
    public final int width;
    public final int height;

    public PixelCopyListener(BlurAttachListener blurAttachListener, int generation, Bitmap bitmap, long startTime, int[] origin, int width, int height) {
        this.owner = blurAttachListener;
        this.generation = generation;
        this.bitmap = bitmap;
        this.origin = origin;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        BlurAttachListener owner = this.owner;
        Bitmap bitmap = this.bitmap;
        int[] origin = this.origin;
        int generation = this.generation;
        if (!owner.isCurrentAttached(generation)) {
            bitmap.recycle();
        } else {
            SystemClock.uptimeMillis();
            // 0 is PixelCopy.SUCCESS.
            if (result == 0) {
                int left = origin[0];
                int top = origin[1];
                AtomicBoolean consumed = new AtomicBoolean(false);
                // The job is stored on the owner so a detach can cancel it; the shared consumed
                // flag and the bitmap also go to the handler run when the job completes.
                Job job = u2.b_2.y(L2.f_2.c(H_2.a), null, 0, new BlurTask(consumed, bitmap, owner, generation, left, top, width, height, null), 3);
                job.invokeOnCompletion(new DispatchFunction(consumed, 29, bitmap));
                owner.job = job;
            } else {
                bitmap.recycle();
            }
        }
    }
}
