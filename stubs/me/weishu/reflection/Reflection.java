/*
 * Stand-in for FreeReflection (me.weishu:free_reflection, class me.weishu.reflection.Reflection),
 * which Maven Central does not serve. Only the member the app calls is here: unseal(Context),
 * which lifts Android 9+ restrictions on non-SDK (hidden) API reflection for this process.
 * It tries the same thing the library does, exempting every hidden API through
 * VMRuntime.setHiddenApiExemptions reached by reflection on reflection; where that is not
 * possible (a JVM under Robolectric, a platform that refuses) it changes nothing and reports
 * failure.
 */
package me.weishu.reflection;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public final class Reflection {
    private Reflection() {
    }

    /**
     * Returns 0 when hidden APIs are (or already were) reachable, -1 when the exemption could not
     * be set. Never throws.
     */
    public static int unseal(Context context) {
        if (Build.VERSION.SDK_INT < 28) {
            // No hidden API restrictions before Android 9.
            return 0;
        }
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod =
                    Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime =
                    (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", new Class[0]);
            Method setHiddenApiExemptions = (Method) getDeclaredMethod.invoke(
                    vmRuntimeClass, "setHiddenApiExemptions", new Class[] {String[].class});
            Object runtime = getRuntime.invoke(null);
            // "L" prefixes every class descriptor, so every hidden member is exempted.
            setHiddenApiExemptions.invoke(runtime, new Object[] {new String[] {"L"}});
            return 0;
        } catch (Throwable t) {
            return -1;
        }
    }
}
