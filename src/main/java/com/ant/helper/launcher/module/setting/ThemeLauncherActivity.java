/*
 * Hosts a Compose settings screen whose content comes from SettingsActivityContent, after styling
 * the system bars with a #F3F5F9 colour through the immersion bar. versionStore is snapshot state
 * that onResume increments, so any composable reading it recomposes on every resume.
 */
package com.ant.helper.launcher.module.setting;

import androidx.compose.runtime.SnapshotIntStateKt;

import app.keepalive.ui.ActivityRestarter;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.G_2;

import com.gyf.immersionbar.OSUtils;
import com.gyf.immersionbar.f_2;
import com.gyf.immersionbar.l_2;

import androidx.compose.runtime.MutableIntState;

import app.intrinsics.Intrinsics;

import app.customization.SettingsActivityContent;

import app.compose.ViewFinder;

public final class ThemeLauncherActivity extends G_2 {
    public static final ActivityRestarter Companion = new ActivityRestarter(29, 0);
    /**
     * Starts at 0 and becomes 1 on the first onResume, since onResume also runs right after
     * onCreate; every later return to the foreground adds 1.
     */
    public final MutableIntState versionStore = SnapshotIntStateKt.mutableIntStateOf(0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f_2 immersionBar = l_2.a.a(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.c();
        immersionBar.X.g = Color.parseColor("#F3F5F9");
        immersionBar.X.z = true;
        if (!OSUtils.isMIUI6Later()) {
            OSUtils.isFlymeOS4Later();
        }
        immersionBar.X.getClass();
        immersionBar.X.getClass();
        immersionBar.X.w = Color.parseColor("#F3F5F9");
        immersionBar.e();
        // The content is set only after the bar styling, and its lambda wraps
        // SettingsActivityContent bound to this activity.
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ViewFinder.composableLambdaInstance(1235932902, new SettingsActivityContent(this, 1), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.setRefreshVersion(this.versionStore.getIntValue() + 1);
    }

    private final void setRefreshVersion(int n) {
        this.versionStore.setIntValue(n);
    }
}
