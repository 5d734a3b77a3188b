package C;

import androidx.camera.core.impl.OptionsBundle;

/** Freezes capture options (CameraX's OptionsBundle.from). */
public final class DockSlot {

    private DockSlot() {
    }

    /** An unchangeable copy of the options. */
    public static OptionsBundle from(ProfileSpacer options) {
        return OptionsBundle.from(options.bundle);
    }
}
