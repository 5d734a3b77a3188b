package support;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Null checks, CoroutineScope.launch with defaults and the app's confirm dialog; handed on to
 * {@link u2.b_2}.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** CoroutineScope.launch; see {@link u2.b_2#y}. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return u2.b_2.y(scope, context, start, block, mask);
    }

    /** The app's confirm dialog with default arguments; see {@link u2.b_2#p}. */
    public static void showConfirmDialog(Context context, String title, String confirmText, String cancelText,
            String content, Function0 onCancel, Function0 onConfirm, int mask) {
        u2.b_2.p(context, title, confirmText, cancelText, content, onCancel, onConfirm, mask);
    }
}
