package com.ant.helper.launcher.util;

import android.content.Context;
import android.widget.Toast;

/** Small UI helpers shared by the app. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Shows text in a short toast, using the application context. */
    public static void toastText(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
