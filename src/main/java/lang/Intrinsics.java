package lang;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Helpers used by the WeChat entry screen: Kotlin's equality check and the app's confirm dialog.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** kotlin.jvm.internal.Intrinsics.areEqual. */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The app's confirm dialog; see {@link u2.b_2#o}. */
    public static void showConfirmDialog(Context context, String title, String confirmText, String cancelText,
            String content, Function0 onCancel, Function0 onConfirm) {
        u2.b_2.o(context, title, confirmText, cancelText, content, onCancel, onConfirm);
    }
}
