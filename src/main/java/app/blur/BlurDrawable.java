/*
 * Paints a layout's background as a path with rounded top corners, filled with a blurred screen
 * capture or, until one is set, a linear gradient across the bounds, then stroked with a thin
 * outline. onBoundsChange rebuilds the path and gradient, setCornerRadius reruns it for the
 * current bounds, and draw aligns the bitmap shader to the view's screen position on each frame.
 * ShaderUpdateCoroutine writes the bitmap and its offsets; BlurAttachListener clears them on
 * detach.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public final class BlurDrawable extends Drawable {
    public final Paint bitmapPaint;
    public Bitmap blurBitmap;
    public final Path clipPath;
    public float cornerRadius;
    public final Paint gradientPaint;
    public final int[] location;
    public final Matrix matrix;
    public int offsetX;
    public int offsetY;
    public final Paint strokePaint;
    public int targetHeight;
    public int targetWidth;
    public final WeakReference<View> viewRef;
    public final RectF bounds = new RectF();
    public final float[] radii = new float[8];

    public BlurDrawable(LinearLayout view) {
        this.viewRef = new WeakReference<>(view);
        float density = view.getResources().getDisplayMetrics().density;
        this.gradientPaint = new Paint(1);
        // Flag 1 is anti-aliasing; 3 adds bitmap filtering for the scaled bitmap.
        this.bitmapPaint = new Paint(3);
        Paint paint2 = new Paint(1);
        paint2.setColor(-1275068417);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(density);
        this.strokePaint = paint2;
        this.clipPath = new Path();
        this.location = new int[2];
        this.matrix = new Matrix();
    }

    @Override
    public void setAlpha(int alpha) {
        this.gradientPaint.setAlpha(alpha);
        this.bitmapPaint.setAlpha(alpha);
        // The outline keeps 179/255 of the alpha: 255 gives 179, 128 gives 89.
        this.strokePaint.setAlpha((alpha * 179) / 255);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.gradientPaint.setColorFilter(colorFilter);
        this.bitmapPaint.setColorFilter(colorFilter);
        this.strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.blurBitmap;
        WeakReference<View> weakReference = this.viewRef;
        View view = weakReference.get();
        Path path = this.clipPath;
        // The bitmap paint is used only while both the bitmap and the view are present.
        Paint paint = bitmap != null && view != null ? this.bitmapPaint : this.gradientPaint;
        if (bitmap != null && view != null) {
            int[] location = this.location;
            view.getLocationOnScreen(location);
            // Map the captured screen area back onto this view's position.
            Matrix matrix = this.matrix;
            // Scales from bitmap size to target size, so a 270 px wide bitmap on a 1080 px target
            // scales by 4; the translation places the capture origin relative to the view's screen
            // location, which is re-read on each draw so a sliding sheet stays aligned.
            matrix.setScale((float) this.targetWidth / bitmap.getWidth(), (float) this.targetHeight / bitmap.getHeight());
            matrix.postTranslate(this.offsetX - location[0], this.offsetY - location[1]);
            Shader shader = this.bitmapPaint.getShader();
            if (shader != null) {
                shader.setLocalMatrix(matrix);
            }
        }
        canvas.drawPath(path, paint);
        canvas.drawPath(path, this.strokePaint);
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        RectF rectF = this.bounds;
        rectF.set(rect);
        // Radius is capped at half the shorter side: 72 px on 400 by 100 bounds becomes 50.
        float min = Math.min(this.cornerRadius, Math.max(0.0f, Math.min(rectF.width(), rectF.height())) / 2.0f);
        // Only the top corners are rounded.
        float[] radii = this.radii;
        int length = radii.length;
        for (int index = 0; index < length; index++) {
            radii[index] = index < 4 ? min : 0.0f;
        }
        Path path = this.clipPath;
        path.reset();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        // The gradient end is kept at least 1 px below its start so empty bounds still give a
        // usable gradient.
        this.gradientPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.right, Math.max(rectF.bottom, rectF.top + 1.0f), -394242, -985863, Shader.TileMode.CLAMP));
    }

    public final void setCornerRadius(float radius) {
        // Rebuilds path and gradient with the current bounds, since onBoundsChange runs only when
        // the bounds change.
        this.cornerRadius = radius;
        Rect bounds = getBounds();
        onBoundsChange(bounds);
        invalidateSelf();
    }
}
