package C;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

/** A mutable set of capture options (hands on to CameraX's MutableOptionsBundle). */
public final class ProfileSpacer {

    public final MutableOptionsBundle bundle;

    private ProfileSpacer(MutableOptionsBundle bundle) {
        this.bundle = bundle;
    }

    /** A new, empty option set. */
    public static ProfileSpacer create() {
        return new ProfileSpacer(MutableOptionsBundle.create());
    }

    /** Sets the option to the value. */
    public <T> void put(Config.Option<T> option, T value) {
        bundle.insertOption(option, value);
    }
}
