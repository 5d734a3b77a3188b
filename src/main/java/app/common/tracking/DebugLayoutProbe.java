package app.common.tracking;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import java.lang.reflect.Method;

/**
 * Three shared instances. Each can also hand back attach listeners for compose views.
 */
public final class DebugLayoutProbe {
    public static final DebugLayoutProbe primary = new DebugLayoutProbe();
    public static final DebugLayoutProbe secondary = new DebugLayoutProbe();
    public static final DebugLayoutProbe tertiary = new DebugLayoutProbe();
    /** android.os.SystemProperties and its getBoolean method, looked up on first use. */
    private static Class<?> systemPropertiesClass;
    private static Method getBooleanMethod;

    /**
     * Reads the debug.layout system property through reflection. Any exception or non-Boolean
     * result gives false.
     */
    public static final boolean isDebugLayoutEnabled() {
        boolean enabled = false;
        try {
            // The SystemProperties class and its getBoolean method are looked up once and cached
            // in static fields.
            if (systemPropertiesClass == null) {
                getBooleanMethod = (systemPropertiesClass = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method getBoolean = getBooleanMethod;
            Boolean layoutBounds = null;
            Object invoke;
            if (getBoolean != null) {
                invoke = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                invoke = null;
            }
            if (invoke instanceof Boolean) {
                layoutBounds = (Boolean) invoke;
            }
            if (layoutBounds != null) {
                enabled = layoutBounds;
            }
        } catch (Exception e) {
            // system property not readable; treat as disabled
        }
        return enabled;
    }

    /**
     * Disposes the view's composition when it is detached from its window (Compose's
     * DisposeOnDetachedFromWindow strategy); the returned function removes the listener again.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> observeAttach(AbstractComposeView abstractComposeView) {
        return ViewCompositionStrategy.DisposeOnDetachedFromWindow.INSTANCE.installFor(abstractComposeView);
    }
}
