package app.common.tracking;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.reflect.Method;

/**
 * Three shared instances. Each can also hand back attach listeners for compose views.
 */
public final class DebugLayoutProbe implements s7.i_2, LayoutHook, d1.c_2, InspectorHook {
    public static final DebugLayoutProbe primary = new DebugLayoutProbe();
    public static final DebugLayoutProbe secondary = new DebugLayoutProbe();
    public static final DebugLayoutProbe tertiary = new DebugLayoutProbe();

    /**
     * Reads the debug.layout system property through reflection. Any exception or non-Boolean
     * result gives false.
     */
    public static final boolean isDebugLayoutEnabled() {
        boolean enabled = false;
        try {
            // The SystemProperties class and its getBoolean method are looked up once and cached
            // in AndroidComposeView's static fields.
            if (AndroidComposeView.k1_3 == null) {
                AndroidComposeView.l1 = (AndroidComposeView.k1_3 = Class.forName("android.os.SystemProperties"))
                        .getDeclaredMethod("getBoolean", String.class, boolean.class);
            }
            Method getBoolean = AndroidComposeView.l1;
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

    @Override
    public B7.a_2 observeAttach(AbstractComposeView abstractComposeView) {
        // The returned object receives both the view and the listener added here.
        AttachStateListener attachListener = new AttachStateListener(abstractComposeView, 0);
        abstractComposeView.addOnAttachStateChangeListener(attachListener);
        return new X.V_2(abstractComposeView, 15, attachListener);
    }
}
