package I4;

import android.content.Context;
import android.content.Intent;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.module.vip.util.VipUtil;
import com.ant.helper.launcher.wxapi.WXEntryActivity;
import com.ant.helper.launcher.repo.AppConfig;

import o7.Lazy2;

/**
 * Membership checks for paid features (dialect voices): answers from the stored VIP state and
 * sends the user to the VIP page when a feature is locked.
 */
public final class VersionChecker {

    /** The app configuration holding the VIP expiry, built on first use. */
    public static final Lazy2<AppConfig> instance = new Lazy2<>(() -> new AppConfig(App.appContext));

    private VersionChecker() {
    }

    /** Whether the user is a VIP, from the stored expiry time. */
    public static boolean isVip() {
        return VipUtil.INSTANCE.isVip();
    }

    /** Whether VIP-only features such as dialect voices may be used. */
    public static boolean isSupported() {
        return isVip();
    }

    /** Opens the VIP purchase page (the paywall, WXEntryActivity). */
    public static void promptUpgrade(Context context) {
        context.startActivity(new Intent(context, WXEntryActivity.class));
    }
}
