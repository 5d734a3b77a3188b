package app.version;

import android.content.Context;

/**
 * VIP gate for the call-assist features (auto answer, WeChat calls); the state comes from
 * app.vip.VersionChecker.
 */
public final class VersionChecker {
    private VersionChecker() {
    }

    /** Whether the user is VIP. */
    public static boolean check() {
        return app.vip.VersionChecker.isVipActive();
    }

    /** The same as check. */
    public static boolean isAllowed() {
        return check();
    }

    /** Opens the VIP purchase page. */
    public static void prompt(Context context) {
        I4.VersionChecker.promptUpgrade(context);
    }
}
