package version;

/**
 * Gate of the caller-info lookup on incoming calls: the member (VIP) check of
 * {@link app.vip.VersionChecker}, answered from the stored VIP state only.
 */
public final class VersionChecker {

    private VersionChecker() {
    }

    /** True only while the stored VIP state is active. */
    public static boolean check() {
        return app.vip.VersionChecker.isAvailable();
    }
}
