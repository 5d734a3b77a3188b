package app.util;

import androidx.fragment.app.FragmentActivity;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

/**
 * kotlin.jvm.internal.Intrinsics null checks, and showing a dialog fragment over an activity.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Shows the dialog on the activity's support fragment manager. */
    public static void showDialogFragment(FragmentActivity activity, BaseDialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager());
    }
}
