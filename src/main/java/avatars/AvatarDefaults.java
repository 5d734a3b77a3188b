package avatars;

/**
 * Defaults for loading contact avatars.
 */
public final class AvatarDefaults {

    /** Requested avatar size in px; 0 means the target view's own size. */
    public static final int size = 0;

    private AvatarDefaults() {
    }
}
