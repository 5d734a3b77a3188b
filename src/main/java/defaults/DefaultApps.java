package defaults;

/**
 * Apps put on the desk and the dock bar on first start. DESK_PACKAGES holds package names,
 * DOCK_COMPONENTS "package/activity" strings. No defaults are configured in this build, so first
 * start leaves the desk and dock bar empty.
 */
public final class DefaultApps {
    public static final String[] DESK_PACKAGES = {};
    public static final String[] DOCK_COMPONENTS = {};

    private DefaultApps() {
    }
}
