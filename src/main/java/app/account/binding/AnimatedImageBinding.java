/*
 * Keeps final references to four already-inflated views: a root FrameLayout, an EnterAnimLayout,
 * an inner FrameLayout and an ImageView. The constructor hands them in, and callers read them back
 * through the public fields or getRoot.
 */
package app.account.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ant.helper.smartpic.widget.anim.EnterAnimLayout;

import y2.a_2;

public final class AnimatedImageBinding implements a_2 {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final EnterAnimLayout animLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * rootLayout and frameLayout are both FrameLayout, so only the argument order keeps the outer
     * root apart from the inner frame.
     */
    public AnimatedImageBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull EnterAnimLayout animLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView
    ) {
        this.rootLayout = rootLayout;
        this.animLayout = animLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
