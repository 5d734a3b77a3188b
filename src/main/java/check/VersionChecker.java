package check;

import android.content.Context;

import com.ant.helper.launcher.repo.AppConfig;

import kotlin.Lazy;

/**
 * VIP gate for member-only choices (dialect voices): {@link #check} sends a user who is not VIP to
 * the VIP purchase page. Answers from the stored VIP state through {@link I4.VersionChecker}.
 */
public final class VersionChecker {
    /** The app config, created on first use (the same lazy instance as I4.VersionChecker's). */
    public static final Lazy<AppConfig> lazyValue = I4.VersionChecker.instance;

    private VersionChecker() {
    }

    /** Opens the VIP purchase page unless the user already is VIP. */
    public static void check(Context context) {
        if (!I4.VersionChecker.isVip()) {
            I4.VersionChecker.promptUpgrade(context);
        }
    }
}
