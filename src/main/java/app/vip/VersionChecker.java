package app.vip;

import app.data.AppContactRepository;

/**
 * VIP gate for member-only features (fall detection, dialect speech). Answers from the stored VIP
 * state only: the expiry time the VIP task stores under "expired_time" in the app settings (the
 * value AppViewModel.VipStateHolder and VipUtil read); any value above 0 counts as VIP, nothing
 * stored means not VIP.
 */
public final class VersionChecker {
    private VersionChecker() {
    }

    public static boolean isVipActive() {
        return AppContactRepository.getSettings().prefs.getLong("expired_time", 0L) > 0L;
    }

    /** The same as isVipActive. */
    public static boolean isAvailable() {
        return isVipActive();
    }
}
