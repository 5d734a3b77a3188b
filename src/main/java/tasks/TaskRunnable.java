package tasks;

import android.widget.ImageView;

import app.media.MediaUtils;

import java.io.File;

/**
 * Background job of MediaUtils.loadMediaThumbnail. Kind 7 makes the video thumbnail for path and
 * then shows it (or the placeholder, when it could not be made) on the main thread, provided the
 * view is still bound to cacheKey.
 */
public final class TaskRunnable implements Runnable {
    private static final int VIDEO_PLACEHOLDER = 2131165704;

    public final String path;
    public final ImageView imageView;
    public final String cacheKey;
    public final File thumbFile;
    public final int kind;

    public TaskRunnable(String path, ImageView imageView, String cacheKey, File thumbFile, int kind) {
        this.path = path;
        this.imageView = imageView;
        this.cacheKey = cacheKey;
        this.thumbFile = thumbFile;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            throw new IllegalStateException("Unknown TaskRunnable kind " + kind);
        }
        boolean made = MediaUtils.generateVideoThumbnail(path);
        File shown = made ? thumbFile : null;
        imageView.post(() -> MediaUtils.showThumbnail(imageView, shown, cacheKey, VIDEO_PLACEHOLDER));
    }
}
