/*
 * Shows a guide screen with two alternative guide layouts inside a ThreeColumnBinding. The binding
 * is inflated lazily and its root becomes the content view. initView colours the status bar from
 * the desktop background, sets up the toolbar with a click dispatcher on its navigation icon, and
 * leaves one guide laid out based on a device check.
 */
package com.ant.helper.launcher.module.auto;

import app.account.binding.ThreeColumnBinding;

import app.binding.BindingInflater;

import app.blur.BaseLoadingActivity;

import app.common.lazy.AppUtils;

import app.keepalive.ui.ActivityRestarter;

import app.listeners.DispatchClickListener;

import app.tts2.AppComponents;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.A0_2;

import com.gyf.immersionbar.l_2;

import kotlin.Lazy;
import lazy.LazyThreadSafetyMode;

import support.KotlinSupport;

public final class HowToOpenAutoPermissionActivity extends BaseLoadingActivity {
    public static final ActivityRestarter Companion = new ActivityRestarter(11, 0);
    /**
     * LazyThreadSafetyMode.NONE does no locking, so this binding must be read from a single
     * thread, here the main thread that builds the views.
     */
    public final Lazy binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 10));

    @Override
    public final View createContentView() {
        LinearLayout root = ((ThreeColumnBinding) binding.getValue()).rootLayout;
        KotlinSupport.checkNotNullValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initView() {
        com.gyf.immersionbar.f_2 immersionBar = l_2.a.a(this);
        KotlinSupport.checkNotNullValue(immersionBar, "this");
        immersionBar.c();
        // Color.parseColor throws IllegalArgumentException if getDesktopBg returns a string it
        // cannot parse, which aborts initView before the toolbar is set up.
        immersionBar.k(android.graphics.Color.parseColor(A0_2.T(this).getDesktopBg()));
        immersionBar.g();
        immersionBar.e();
        final Toolbar toolbarSetting = ((ThreeColumnBinding) binding.getValue()).toolbar;
        KotlinSupport.checkNotNullValue(toolbarSetting, "toolbarSetting");
        setupToolbar(toolbarSetting);
        ((ThreeColumnBinding) binding.getValue()).toolbar.setNavigationOnClickListener(new DispatchClickListener(21, this));
        // Only one of the two guides is shown, depending on the device.
        final View llXiaomiGuider = ((ThreeColumnBinding) binding.getValue()).rightLayout;
        KotlinSupport.checkNotNullValue(llXiaomiGuider, "llXiaomiGuider");
        // 0 is View.VISIBLE and 8 is View.GONE. The second call uses the same check with the
        // values swapped, so the hidden guide takes no space in the layout.
        llXiaomiGuider.setVisibility(AppComponents.isXiaomi() ? 0 : 8);
        final View llOthersGuider = ((ThreeColumnBinding) binding.getValue()).leftLayout;
        KotlinSupport.checkNotNullValue(llOthersGuider, "llOthersGuider");
        llOthersGuider.setVisibility(AppComponents.isXiaomi() ? 8 : 0);
    }
}
