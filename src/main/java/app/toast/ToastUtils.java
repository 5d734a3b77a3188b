package app.toast;

import android.content.Context;

import app.common.dialogs.SystemUtils;

/** Short toast with a text (hands on to SystemUtils.showToast). */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, CharSequence text) {
        SystemUtils.showToast(context, text);
    }
}
