package app.common;

/**
 * VIP gate for member-only call features (announcing the caller); answers from the stored VIP
 * state through {@link I4.VersionChecker}.
 */
public final class VersionChecker {
    private VersionChecker() {
    }

    public static boolean isSupported() {
        return I4.VersionChecker.isSupported();
    }
}
