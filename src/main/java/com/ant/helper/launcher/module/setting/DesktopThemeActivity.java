/*
 * Opens the desktop theme screen as Compose content. onCreate configures the immersion bar by
 * writing the light grey #F3F5F9 into two of its settings, then sets DesktopThemeContent as the
 * activity's content.
 */
package com.ant.helper.launcher.module.setting;

import androidx.fragment.app.G_2;

import android.graphics.Color;
import android.os.Bundle;

import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.f_2;
import com.gyf.immersionbar.l_2;

import u2.Intrinsics;

import app.customization.DesktopThemeContent;

import app.compose.ViewFinder;

public final class DesktopThemeActivity extends G_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2 immersionBar = l_2.a.a(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.c();
        // The colour string is parsed separately for each of the two settings, so changing one
        // value leaves the other unchanged.
        int statusBarColor = Color.parseColor("#F3F5F9");
        immersionBar.X.g = statusBarColor;
        immersionBar.X.z = true;
        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        immersionBar.X.getClass();
        immersionBar.X.getClass();
        int navigationBarColor = Color.parseColor("#F3F5F9");
        immersionBar.X.w = navigationBarColor;
        immersionBar.e();
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ViewFinder.composableLambdaInstance(-260956270, new DesktopThemeContent(this, 1), true));
    }
}
