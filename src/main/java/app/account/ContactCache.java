package app.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.provider.Settings;
import android.util.Patterns;

import app.profile.model.UserProfile;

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

    /** The device's ANDROID_ID, or "" when it cannot be read. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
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
}
