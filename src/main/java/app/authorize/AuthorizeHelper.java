package app.authorize;

/**
 * Gate of the paid auto-flow features (such as opening the WeChat payment code): a user counts
 * as authorized only while the VIP state (app.version.VersionChecker) allows it.
 */
public final class AuthorizeHelper {

    private AuthorizeHelper() {
    }

    /** True when the user is not authorized (not VIP). */
    public static boolean isUnauthorized() {
        return !app.version.VersionChecker.isAllowed();
    }
}
