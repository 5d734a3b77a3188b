/*
 * Holds a FrameLayout root, an ImageView and a VideoView as final fields set by the constructor;
 * getRoot returns the FrameLayout.
 */
package app.account.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import y2.a_2;

public final class VideoBinding implements a_2 {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final VideoView videoView;

    /**
     * Stores references only; no video source is set and playback is not started here.
     */
    public VideoBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull ImageView imageView,
            @NonNull VideoView videoView
    ) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
