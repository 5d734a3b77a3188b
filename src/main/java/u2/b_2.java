package u2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Static helpers: Kotlin intrinsics, Result and coroutine builders (handed on to the Kotlin
 * libraries), plus the app's small dialog helpers.
 */
public final class b_2 {

    private b_2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void j(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.stringPlus. */
    public static String I(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    /** ResultKt.throwOnFailure. */
    public static void J(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure. */
    public static Object r(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** RangesKt.coerceAtLeast for comparable values. */
    public static Comparable z(Comparable value, Comparable minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    /** BuildersKt.withContext. */
    public static Object N(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * CoroutineScope.launch with defaults: bit 0 of mask defaults the context, bit 1 the start
     * mode (given otherwise as the CoroutineStart ordinal).
     */
    public static Job y(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /** Whether the context's current configuration is landscape. */
    public static boolean x(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Shows the dialog fragment on the activity's fragment manager, tagged by class name. */
    public static void G(FragmentActivity activity, DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), dialog.getClass().getName());
    }

    /**
     * Confirm dialog with default arguments. mask bits 0..4 default title, confirm text, cancel
     * text, content and the cancel action.
     */
    public static void p(Context context, String title, String confirmText, String cancelText, String content,
            Function0 onCancel, Function0 onConfirm, int mask) {
        o(context,
                (mask & 1) != 0 ? "提示" : title,
                (mask & 2) != 0 ? "确定" : confirmText,
                (mask & 4) != 0 ? "取消" : cancelText,
                (mask & 8) != 0 ? "" : content,
                (mask & 16) != 0 ? null : onCancel,
                onConfirm);
    }

    /** Confirm dialog: title, message, confirm and cancel buttons; each button runs its action. */
    public static void o(Context context, String title, String confirmText, String cancelText, String content,
            Function0 onCancel, Function0 onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(false)
                .setPositiveButton(confirmText, (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                })
                .setNegativeButton(cancelText, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .show();
    }

    /**
     * Text input dialog: title, message, initial text and hint; confirming passes the entered
     * text to the callback.
     */
    public static void v(Context context, String title, String message, String text, String hint,
            Function1 onInput) {
        EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setText(text);
        input.setHint(hint);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout container = new LinearLayout(context);
        container.setPadding(padding, 0, padding, 0);
        container.addView(input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(container)
                .setPositiveButton("确定", (dialog, which) -> onInput.invoke(input.getText().toString().trim()))
                .setNegativeButton("取消", null)
                .show();
    }
}
