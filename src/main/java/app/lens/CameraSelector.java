package app.lens;

import androidx.camera.core.impl.CameraInternal;

import java.util.LinkedHashSet;

/**
 * Picks cameras by lens facing: a thin wrapper handing on to CameraX's CameraSelector (final, so
 * it can't be extended).
 */
public final class CameraSelector {
    public static final CameraSelector frontSelector =
            new CameraSelector(androidx.camera.core.CameraSelector.DEFAULT_FRONT_CAMERA);
    public static final CameraSelector backSelector =
            new CameraSelector(androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA);

    public final androidx.camera.core.CameraSelector selector;

    public CameraSelector(androidx.camera.core.CameraSelector selector) {
        this.selector = selector;
    }

    /**
     * The lens facing asked for (0 front, 1 back), or null when the selector has none. Throws
     * IllegalStateException when its filters ask for different lens facings.
     */
    public Integer lensFacing() {
        return selector.getLensFacing();
    }

    /** The cameras this selector accepts, in their original order. */
    public LinkedHashSet<CameraInternal> filter(LinkedHashSet<CameraInternal> cameras) {
        return selector.filter(cameras);
    }
}
