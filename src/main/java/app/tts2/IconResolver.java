package app.tts2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

/**
 * Looks up installed apps through the package manager: activity and app icons and labels, the
 * installed WeChat version, version comparison, and the distribution channel of this build.
 */
public final class IconResolver {
    public static final IconResolver INSTANCE = new IconResolver();

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private IconResolver() {
    }

    /**
     * Icon of the activity packageName/activityName; the app icon when the activity is blank or
     * unknown; null when the package is not installed.
     */
    public static Drawable getIcon(Context context, String packageName, String activityName) {
        PackageManager pm = context.getPackageManager();
        if (activityName != null && !activityName.isEmpty()) {
            try {
                return pm.getActivityIcon(new ComponentName(packageName, activityName));
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                // Falls back to the app icon below.
            }
        }
        return getAppIcon(context, packageName);
    }

    public static Drawable resolveIcon(Context context, String packageName, String activityName) {
        return getIcon(context, packageName, activityName);
    }

    public static Drawable resolve(Context context, String packageName, String activityName) {
        return getIcon(context, packageName, activityName);
    }

    public static Drawable resolveDrawable(Context context, String packageName, String activityName) {
        return getIcon(context, packageName, activityName);
    }

    public static Drawable loadIcon(Context context, String packageName, String activityName) {
        return getIcon(context, packageName, activityName);
    }

    /** The app icon of packageName, or null when it is not installed. */
    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Label of the activity packageName/activityName; the app label when the activity is blank or
     * unknown; the package name itself when the package is not installed.
     */
    public static String getLabel(Context context, String packageName, String activityName) {
        PackageManager pm = context.getPackageManager();
        if (activityName != null && !activityName.isEmpty()) {
            try {
                CharSequence label = pm.getActivityInfo(new ComponentName(packageName, activityName), 0).loadLabel(pm);
                if (label != null && label.length() > 0) {
                    return label.toString();
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                // Falls back to the app label below.
            }
        }
        return getAppLabel(context, packageName);
    }

    public static String resolveLabel(Context context, String packageName, String activityName) {
        return getLabel(context, packageName, activityName);
    }

    public static String loadLabel(Context context, String packageName, String activityName) {
        return getLabel(context, packageName, activityName);
    }

    /** The app label of packageName, or the package name when it is not installed. */
    public static String getAppLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return packageName;
        }
    }

    /** The installed WeChat versionName, or "Unknown" when WeChat is not installed. */
    public static String getVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return info.versionName != null ? info.versionName : "Unknown";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "Unknown";
        }
    }

    /**
     * Compares dotted versions part by part as numbers ("8.0.47" &lt; "8.0.48" &lt; "8.0.100");
     * missing parts count as 0 and non-digits in a part are ignored. Returns -1, 0 or 1.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1.split("\\.");
        String[] b = version2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? versionPart(a[i]) : 0;
            long y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long versionPart(String part) {
        String digits = part.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * The distribution channel of this build, from the application meta-data "CHANNEL"; an empty
     * string when the manifest declares none.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object channel = metaData != null ? metaData.get("CHANNEL") : null;
            return channel != null ? channel.toString() : "";
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
