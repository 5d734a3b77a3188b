package app.account;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * The phone permissions the call settings need: answering calls, phone state, and reading and
 * writing the call log.
 */
public final class PhonePermissions {
    private static final String[] PERMISSIONS = {
            "android.permission.ANSWER_PHONE_CALLS",
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
    };

    private PhonePermissions() {
    }

    /** True only when every one of the permissions is granted. */
    public static boolean isGranted(Context context) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
