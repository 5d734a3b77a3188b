/*
 * Is a FrameLayout with only the single-context constructor and no behaviour of its own.
 */
package com.ant.helper.launcher.module.home;

import android.content.Context;
import android.widget.FrameLayout;

public final class HomePage extends FrameLayout {
    public HomePage(Context context) {
        super(context);
    }
}
