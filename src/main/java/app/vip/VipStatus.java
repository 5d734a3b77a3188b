package app.vip;

import com.ant.helper.launcher.module.vip.util.VipUtil;

/**
 * Static access to the stored VIP state; answers what VipUtil reads from the stored expiry time.
 */
public final class VipStatus {
    private VipStatus() {
    }

    public static boolean isVip() {
        return VipUtil.INSTANCE.isVip();
    }
}
