package com.gyf.immersionbar;

import android.app.Activity;

/**
 * Entry point of the bar styling ({@code ImmersionBar.with(activity)} under another name).
 */
public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    /** Bar styling for the given activity; nothing is applied until {@link f_2#e()}. */
    public f_2 a(Activity activity) {
        return new f_2(activity);
    }
}
