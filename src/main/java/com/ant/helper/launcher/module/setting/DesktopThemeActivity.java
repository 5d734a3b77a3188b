package com.ant.helper.launcher.module.setting;

import app.callback.ActivityOwner;

import android.graphics.Color;
import android.os.Bundle;

import app.callback2.ComposeHost;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.RequestManagerRetriever;

import u2.Intrinsics;

import app.customization.DesktopThemeContent;

import z.ViewFinder;

public final class DesktopThemeActivity extends ActivityOwner {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = RequestManagerRetriever.INSTANCE.get(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.prepare();
        // The status and navigation bars share one colour, and dark status-bar icons are requested
        // to contrast with it.
        int statusBarColor = Color.parseColor("#F3F5F9");
        BarParams barParams = immersionBar.barParams;
        barParams.statusBarColor = statusBarColor;
        barParams.statusBarDarkFont = true;
        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        immersionBar.barParams.getClass();
        immersionBar.barParams.getClass();
        int navigationBarColor = Color.parseColor("#F3F5F9");
        immersionBar.barParams.navigationBarColor = navigationBarColor;
        immersionBar.init();
        // Compose content is set only after the bar styling is applied through init.
        ComposeHost.setContent(this, ViewFinder.lambdaInstance(-260956270, new DesktopThemeContent(this, 1), true));
    }
}
