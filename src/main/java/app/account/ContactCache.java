package app.account;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.Patterns;

import app.asset.PermissionChecker;
import app.contact.sheet.SysContact;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.util.DeviceUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Companion object shared by several screens (kind tells which), plus static helpers about the
 * device, the network and contact call settings.
 *
 * <p>Only part of the members the callers use are here so far; see the report for the rest.
 */
public final class ContactCache {
    /** Kind of the owner, as passed by its {@code Companion} field. */
    public final int kind;

    public ContactCache(int kind, int unused) {
        this.kind = kind;
    }

    // ---- device ----

    /** Manufacturer and brand in one string, e.g. "HUAWEI HONOR"; callers lower-case it. */
    public static String normalize(Context context) {
        return (Build.MANUFACTURER + " " + Build.BRAND).trim();
    }

    /** Whether the phone is made by vivo (or its iQOO brand). */
    public static boolean isVivo() {
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        return maker.contains("vivo") || maker.contains("iqoo");
    }

    /** Same as {@link #isVivo()}. */
    public static boolean isVivoDevice() {
        return isVivo();
    }

    /** Whether the phone is made by Huawei or Honor. */
    public static boolean isHuaweiOrHonorDevice() {
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        return maker.contains("huawei") || maker.contains("honor");
    }

    /**
     * Whether the system has a separate "show pop-ups while in background" permission that the
     * forced desktop needs: MIUI (Xiaomi, Redmi, POCO) and vivo (with iQOO).
     */
    public static boolean needsBackendAlert() {
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        return maker.contains("xiaomi") || maker.contains("redmi") || maker.contains("poco") || isVivo();
    }

    /**
     * Whether the permissions for answering calls and keeping the call log are all granted
     * (ANSWER_PHONE_CALLS, READ_PHONE_STATE, READ_CALL_LOG, WRITE_CALL_LOG).
     */
    public static boolean hasCallPermissions(Context context) {
        return PermissionChecker.hasPermissions(context, new String[]{Manifest.permission.ANSWER_PHONE_CALLS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.WRITE_CALL_LOG});
    }

    /** The device id the VIP state is keyed on (DeviceUtil: brand_model_ANDROID_ID). */
    public static String getDeviceId(Context context) {
        return DeviceUtil.Companion.getDeviceId(context);
    }

    /** Whether the active network can reach the internet. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    // ---- settings rows ----

    /** Section header row of the settings list (type 40): a title beside a dot in the given colour. */
    public static SettingItem header(int strResId, String color) {
        return new SettingItem(40, strResId, null, color, 0, "", false, false, 804);
    }

    // ---- input checks ----

    /** Whether the text is an e-mail address. */
    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /**
     * Whether the text is an acceptable account password: 6 to 20 visible ASCII characters
     * (letters, digits, symbols), no spaces.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("[\\x21-\\x7E]{6,20}");
    }

    // ---- contacts ----

    /**
     * The call methods stored in the profile's callConfig ("phone&weVideo&" gives [phone,
     * weVideo]); empty tokens are dropped.
     */
    public static ArrayList<String> getCallConfigList(UserProfile profile) {
        ArrayList<String> list = new ArrayList<>();
        String config = profile != null ? profile.callConfig : null;
        if (config == null) {
            return list;
        }
        for (String token : config.split("&")) {
            if (!token.isEmpty()) {
                list.add(token);
            }
        }
        return list;
    }

    /** Whether WeChat voice calling is chosen for the profile ("weAudio" in callConfig). */
    public static boolean isVoipReady(UserProfile profile) {
        return getCallConfigList(profile).contains("weAudio");
    }

    /** Whether WeChat video calling is chosen for the profile ("weVideo" in callConfig). */
    public static boolean isVideoReady(UserProfile profile) {
        return getCallConfigList(profile).contains("weVideo");
    }

    /**
     * The phone's own contacts (ContactsContract), one SysContact per phone number with the
     * contact's display name, sorted by name. Empty when the provider gives no cursor (e.g. the
     * READ_CONTACTS permission is missing).
     */
    public static ArrayList<SysContact> loadContacts(Context context) {
        ArrayList<SysContact> contacts = new ArrayList<>();
        String[] columns = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    columns, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        } catch (SecurityException e) {
            return contacts;
        }
        if (cursor == null) {
            return contacts;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number == null || number.trim().isEmpty()) {
                    continue;
                }
                // 28 = bits 4, 8 and 16: default call type, empty duration and date.
                contacts.add(new SysContact(name != null ? name : "", number, null, null, null, 28));
            }
        } finally {
            cursor.close();
        }
        return contacts;
    }
}
