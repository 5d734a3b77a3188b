package C;

import z.ImageFrame;

/** A source of camera frames (CameraX's image reader). */
public interface ImageSource {

    /** The newest frame, or null when none is ready; throws IllegalStateException when it cannot be acquired. */
    ImageFrame nextImage();
}
