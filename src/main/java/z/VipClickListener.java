package z;

/** Holds the default analysis configuration (none set: null). */
public final class VipClickListener {

    public static final ConfigHolder DEFAULT_CONFIG = null;

    private VipClickListener() {
    }
}
