package z;

import C.ImageSource;

/**
 * Takes frames from a source; pendingCount (guarded by lock) counts the frames handed to it.
 */
public abstract class ImageProcessor {

    public final Object lock = new Object();

    public int pendingCount;

    /** Takes and processes the next frame of the source. */
    public abstract void handle(ImageSource source);
}
