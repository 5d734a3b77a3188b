package membership;

/**
 * VIP gate for the speech features (dialect voices, clock notes); answers from the stored VIP
 * state through {@link I4.VersionChecker}.
 */
public final class VersionChecker {

    private VersionChecker() {
    }

    public static boolean isVip() {
        return I4.VersionChecker.isVip();
    }

    /** Whether member-only extras such as announcing a clock's note are on. */
    public static boolean isActive() {
        return I4.VersionChecker.isSupported();
    }
}
