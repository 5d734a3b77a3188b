/*
 * Screen with a toolbar above a recycler view, both taken from an ItemSelectListener binding held
 * lazily in bindingDelegate. The constructor builds headerAdapter and adapter from
 * SettingsItemsFactory in modes 1 and 0. initView then colours the system bars, installs the
 * toolbar and fills the recycler from adapter.
 */
package com.ant.helper.launcher.module.ability.auto;

import adapter.AppAdapter;

import app.settings.SettingsItemsFactory;

import app.common.lazy.AppUtils;

import app.bridge.ActivityHelper;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.A0_2;

import com.gyf.immersionbar.l_2;

import app.binding.BindingInflater;

import kotlin.Lazy;
import o7.d_2;
import o7.j_2;

import app.blur.BaseLoadingActivity;

import app.account.binding.ItemSelectListener;

import u2.b_2;

public final class AutoTaskActivity extends BaseLoadingActivity {
    public static final ActivityHelper Companion = new ActivityHelper(22, 0);
    public final Lazy bindingDelegate = AppUtils.createLazy(d_2.NONE, new BindingInflater(this, 1));
    public final j_2 headerAdapter;
    public final j_2 adapter;

    public AutoTaskActivity() {
        SettingsItemsFactory settingsItemsFactory1 = new SettingsItemsFactory(this, 1);
        this.headerAdapter = new j_2(settingsItemsFactory1);
        SettingsItemsFactory settingsItemsFactory2 = new SettingsItemsFactory(this, 0);
        this.adapter = new j_2(settingsItemsFactory2);
    }

    @Override
    public final View createContentView() {
        // Reading bindingDelegate here creates the binding, and initView later gets this same
        // instance from the Lazy.
        ConstraintLayout constraintLayout = ((ItemSelectListener) this.bindingDelegate.getValue()).rootLayout;
        b_2.i(constraintLayout, "getRoot(...)");
        return constraintLayout;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        com.gyf.immersionbar.f_2 immersionBar = l_2.a.a(this);
        b_2.i(immersionBar, "this");
        immersionBar.c();
        // The bar colour is the string from getDesktopBg parsed by Color.parseColor, which throws
        // IllegalArgumentException on a bad format, so a stored value like "#RRGGBB" works and
        // "blue1" would crash initView.
        immersionBar.k(android.graphics.Color.parseColor(A0_2.T(this).getDesktopBg()));
        immersionBar.g();
        immersionBar.e();
        Lazy lazy = this.bindingDelegate;
        Toolbar toolbar = ((ItemSelectListener) lazy.getValue()).toolbar;
        b_2.i(toolbar, "toolbarSetting");
        // The recycler's adapter is the value of adapter cast to AppAdapter, so that value must be
        // an AppAdapter or the cast fails.
        setupToolbar(toolbar);
        ((ItemSelectListener) lazy.getValue()).recyclerView.setAdapter((AppAdapter) this.adapter.getValue());
    }
}
