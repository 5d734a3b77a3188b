package com.gyf.immersionbar;

import android.app.Activity;

/**
 * ImmersionBar (status and navigation bar styling) under another name: settings are collected in
 * {@link #X} and by the chain methods, and {@link #e()} hands them to the real
 * {@link ImmersionBar} of the activity and applies them.
 */
public final class f_2 {
    /** Bar settings, applied by {@link #e()}. */
    public final Params X = new Params();
    /** The activity whose bars are styled. */
    public final Activity g;
    private final ImmersionBar bar;
    private boolean fits;

    public f_2(Activity activity) {
        this.g = activity;
        this.bar = ImmersionBar.with(activity);
        BarParams defaults = bar.getBarParams();
        X.g = defaults.statusBarColor;
        X.w = defaults.navigationBarColor;
        X.z = defaults.statusBarDarkFont;
        fits = defaults.fits;
    }

    /** fitsSystemWindows(true): the content is laid out below the status bar. */
    public f_2 c() {
        fits = true;
        return this;
    }

    /** statusBarColorInt: the status bar colour. */
    public f_2 k(int color) {
        X.g = color;
        return this;
    }

    /** statusBarDarkFont(true): dark status bar icons and text. */
    public f_2 g() {
        X.z = true;
        return this;
    }

    /** init(): applies the collected settings to the window. */
    public void e() {
        bar.fitsSystemWindows(fits)
                .statusBarColorInt(X.g)
                .navigationBarColorInt(X.w)
                .statusBarDarkFont(X.z)
                .init();
    }

    /** Bar settings: g the status bar colour, w the navigation bar colour, z dark status icons. */
    public static final class Params {
        public int g;
        public int w;
        public boolean z;
    }
}
