package app.ui.action;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.SystemClock;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import app.account.binding.IncludeRowBinding;
import app.blur.BlurAttachListener;
import app.blur.PixelCopyListener;

/**
 * Runnable posted to a view's queue by several screens. `kind` picks the branch and fixes the
 * runtime type of `target`: 1 is a BlurAttachListener (copy the window behind the sheet for
 * blurring, `index` is the attach generation), 2 is an IncludeRowBinding (scroll its list to
 * `index`), 5 is a RecyclerView (scroll it to `index`).
 */
public final class ActionRunnable implements Runnable {
    public final int index;
    public final int kind;
    public final Object target;

    public ActionRunnable(int index, int kind, Object target) {
        this.index = index;
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                copyWindowForBlur((BlurAttachListener) this.target, this.index);
                return;
            case 2:
                ((IncludeRowBinding) this.target).recyclerView.scrollToPosition(this.index);
                return;
            case 5:
                ((RecyclerView) this.target).scrollToPosition(this.index);
                return;
            default:
                return;
        }
    }

    /**
     * Copies the part of the activity window that lies under the sheet's view into a bitmap. The
     * result goes to PixelCopyListener, which blurs it only if the generation is still current.
     */
    private static void copyWindowForBlur(BlurAttachListener owner, int generation) {
        owner.pendingRunnable = null;
        if (!owner.isCurrentAttached(generation) || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Activity activity = owner.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.peekDecorView();
        View view = owner.view;
        int width = view.getWidth();
        int height = view.getHeight();
        if (decor == null || width <= 0 || height <= 0) {
            return;
        }
        // The view lives in the dialog window; its screen position is turned into activity window
        // coordinates and clipped to that window.
        int[] viewOnScreen = new int[2];
        view.getLocationOnScreen(viewOnScreen);
        int[] decorOnScreen = new int[2];
        decor.getLocationOnScreen(decorOnScreen);
        int left = Math.max(0, viewOnScreen[0] - decorOnScreen[0]);
        int top = Math.max(0, viewOnScreen[1] - decorOnScreen[1]);
        int right = Math.min(decor.getWidth(), left + width);
        int bottom = Math.min(decor.getHeight(), top + height);
        if (right <= left || bottom <= top) {
            return;
        }
        int copyWidth = right - left;
        int copyHeight = bottom - top;
        Bitmap bitmap = Bitmap.createBitmap(copyWidth, copyHeight, Bitmap.Config.ARGB_8888);
        int[] origin = {left, top};
        try {
            PixelCopy.request(window, new Rect(left, top, right, bottom), bitmap,
                    new PixelCopyListener(owner, generation, bitmap, SystemClock.uptimeMillis(), origin, copyWidth, copyHeight),
                    owner.handler);
        } catch (IllegalArgumentException e) {
            // The window has no surface yet or any more.
            bitmap.recycle();
        }
    }
}
