/*
 * Stores a FrameLayout root with an ImageView and a RoundImageView in final fields; the
 * constructor assigns them once and getRoot returns the FrameLayout.
 */
package app.account.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ant.helper.launcher.common.widget.RoundImageView;

import y2.a_2;

public final class RoundImageBinding implements a_2 {

    /**
     * Named frameLayout, not rootLayout, yet it is the view that getRoot returns.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RoundImageView roundImageView;

    public RoundImageBinding(
            @NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView,
            @NonNull RoundImageView roundImageView
    ) {
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.roundImageView = roundImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return frameLayout;
    }
}
