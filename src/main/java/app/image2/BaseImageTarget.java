/*
 * Shows loading, error and result drawables on a target and keeps an animated drawable running
 * only while the lifecycle owner is started. Each load callback goes through replaceDrawable,
 * which stops the outgoing animation, swaps the drawable and applies the started flag. onStart and
 * onStop flip that flag and reapply it.
 */
package app.image2;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.image.ImageTarget;

public abstract class BaseImageTarget implements ImageTarget, DefaultLifecycleObserver, TargetCallback {

    public abstract void setDrawable(Drawable drawable);

    /**
     * False until the first onStart, so a drawable set earlier stays stopped.
     */
    public boolean isStarted;

    @Override
    public final void onLoadStart(Drawable drawable) {
        replaceDrawable(drawable);
    }

    @Override
    public final void onLoadError(Drawable drawable) {
        replaceDrawable(drawable);
    }

    @Override
    public final void onLoadSuccess(Drawable drawable) {
        replaceDrawable(drawable);
    }

    public final void updateAnimationState() {
        // Casts this to ImageViewTarget, so any subclass must be one, or a ClassCastException
        // follows.
        Drawable drawable = ((ImageViewTarget) this).imageView.getDrawable();
        Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatable == null) {
            return;
        }
        if (isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void replaceDrawable(Drawable drawable) {
        Drawable drawable2 = ((ImageViewTarget) this).imageView.getDrawable();
        Animatable animatable = drawable2 instanceof Animatable ? (Animatable) drawable2 : null;
        if (animatable != null) {
            animatable.stop();
        }

        // Set before updateAnimationState so the started flag applies to the new drawable, not the
        // old one.
        setDrawable(drawable);

        updateAnimationState();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        isStarted = true;
        updateAnimationState();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        isStarted = false;
        updateAnimationState();
    }
}
