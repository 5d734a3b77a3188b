package app.common;

import android.content.Context;

import app.common.dialogs.SystemUtils;

/** Short toasts from a context, handing on to SystemUtils. */
public final class Toasts {
    private Toasts() {
    }

    /** Shows the text as a short toast. */
    public static void showText(Context context, CharSequence text) {
        SystemUtils.showToast(context, text);
    }

    /** Shows the string resource as a short toast. */
    public static void showRes(int resId, Context context) {
        SystemUtils.showToast(resId, context);
    }
}
