package device;

import app.account.ContactCache;

/**
 * Phone-maker checks used by the keep-alive guide; hands on to {@link ContactCache}.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Whether the phone is made by vivo (or its iQOO brand). */
    public static boolean isVivo() {
        return ContactCache.isVivo();
    }

    /** Whether the phone is made by Huawei or Honor. */
    public static boolean isHuaweiOrHonor() {
        return ContactCache.isHuaweiOrHonorDevice();
    }
}
