package versioning;

/**
 * VIP gate for member-only speech (the dialect fallback voice); answers from the stored VIP state
 * through {@link app.vip.VersionChecker}.
 */
public final class VersionChecker {
    private VersionChecker() {
    }

    public static boolean isAvailable() {
        return app.vip.VersionChecker.isAvailable();
    }
}
