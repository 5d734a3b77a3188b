/*
 * Coroutine body that installs a finished blurred bitmap into the owner's BlurDrawable, but only
 * while its generation is still current. It stores the bitmap, capture origin and target size that
 * BlurDrawable.draw uses for its matrix, wraps the bitmap in a clamped BitmapShader and redraws.
 * It then sets g on the passed state object and clears the owner's job. When the generation is
 * stale it changes nothing.
 */
package app.blur;

import C7.r_2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;

public final class ShaderUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final BlurAttachListener owner;
    public final int generation;
    public final Bitmap bitmap;
    public final int left;
    public final int top;
    public final int width;
    public final int height;
    public final r_2 state;
    public final long startTime;

    public ShaderUpdateCoroutine(BlurAttachListener blurAttachListener, int generation, Bitmap bitmap, int left, int top, int width, int height, r_2 state, long startTime, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = blurAttachListener;
        this.generation = generation;
        this.bitmap = bitmap;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.state = state;
        this.startTime = startTime;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies every captured value, so each new continuation gets the same bitmap and geometry.
        r_2 state = this.state;
        long startTime = this.startTime;
        return new ShaderUpdateCoroutine(owner, generation, bitmap, left, top, width, height, state, startTime, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShaderUpdateCoroutine coroutine = (ShaderUpdateCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = o7.o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u2.b_2.J(obj);
        BlurAttachListener owner = this.owner;
        if (owner.isCurrentAttached(this.generation)) {
            BlurDrawable drawable = owner.drawable;
            Bitmap bitmap = this.bitmap;
            drawable.blurBitmap = bitmap;
            drawable.offsetX = this.left;
            drawable.offsetY = this.top;
            drawable.targetWidth = this.width;
            drawable.targetHeight = this.height;
            // CLAMP repeats edge pixels wherever the scaled bitmap falls short of the drawn path.
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            drawable.bitmapPaint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
            drawable.invalidateSelf();
            // g is set only on this path, so a stale run leaves the state object untouched.
            this.state.g = true;
            owner.job = null;
        }
        return o7.o_2.a;
    }
}
