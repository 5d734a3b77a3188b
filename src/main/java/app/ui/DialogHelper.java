package app.ui;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;

import app.util.Checks;

import kotlin.jvm.functions.Function0;

/**
 * Dialog helpers of the settings screens: showing a dialog fragment, and the app's confirm dialog
 * with default arguments.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Shows the dialog on the activity's support fragment manager. */
    public static void showFragment(FragmentActivity activity, BaseDialogFragment dialog) {
        Checks.showDialogFragment(activity, dialog);
    }

    /**
     * The app's confirm dialog; mask bits 0..4 take the default title, confirm text, cancel text,
     * content and cancel action instead of the given ones.
     */
    public static void showConfirmDialog(Context context, String title, String confirmText, String cancelText,
            String content, Function0 onCancel, Function0 onConfirm, int mask) {
        u2.b_2.p(context, title, confirmText, cancelText, content, onCancel, onConfirm, mask);
    }
}
