/*
 * An app-guard settings screen. A toggle reflects the app_guard preference, a recycler view shows
 * the lazily built adapter, and the HintView from guardPolicy is shown. AppViewModel's apps state
 * is observed with a TelteBexLambda callback. The screen shows its loading view before asking the
 * view model for guard apps through getGuardApps.
 */
package com.ant.helper.launcher.module.teltebex;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.A0_2;

import app.blur.BaseLoadingActivity;
import app.binding.BindingInflater;
import app.common.lazy.AppUtils;
import app.data.AppContactRepository;
import app.account.binding.CameraInfo;
import app.teltebex.TelteBexLambda;
import app.teltebex.TelteBexProvider;
import app.teltebex.AppViewModelProvider;
import app.keepalive.ui.ActivityRestarter;
import app.nav.CallbackObserver;
import app.setting.ui.SettingToggleListener;

import com.ant.helper.launcher.module.desktop.AppViewModel;
import com.gyf.immersionbar.f_2;
import com.gyf.immersionbar.l_2;

import adapter.AppAdapter;

import letterindex.DefaultItemCallbacks;
import app.dock.HintView;

import lazy.LazyHolder;
import lazy.LazyMode;
import kotlin.Lazy;

import java.util.ArrayList;

public final class TelteBexDialog extends BaseLoadingActivity {
    public final Lazy binding;
    /**
     * Supplies, lazily, the HintView shown in initView.
     */
    public final LazyHolder guardPolicy;
    public final LazyHolder appAdapter;
    public final LazyHolder appViewModel;
    public final ArrayList selectedApps;
    public static final ActivityRestarter Companion = new ActivityRestarter(5, 0);

    public TelteBexDialog() {
        this.binding = AppUtils.createLazy(LazyMode.NONE, new BindingInflater(this, 9));
        LazyHolder viewModelLazy = new LazyHolder(AppViewModelProvider.INSTANCE);
        this.appViewModel = viewModelLazy;
        this.selectedApps = new ArrayList();
        LazyHolder policyLazy = new LazyHolder(new TelteBexProvider(this, 1));
        this.guardPolicy = policyLazy;
        LazyHolder adapterLazy = new LazyHolder(new TelteBexProvider(this, 0));
        this.appAdapter = adapterLazy;
    }

    public final CameraInfo getBinding() {
        return (CameraInfo) this.binding.getValue();
    }

    @Override
    public final View createContentView() {
        ConstraintLayout root = getBinding().rootLayout;
        return root;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        f_2 bar = l_2.a.a(this);
        bar.c();
        // parseColor throws IllegalArgumentException on a color string it cannot parse.
        bar.k(android.graphics.Color.parseColor(A0_2.T(this).getDesktopBg()));
        bar.g();
        bar.e();
        Toolbar toolbar = getBinding().toolbar;
        setupToolbar(toolbar);
        getBinding().toggle.setThumbTintList(null);
        getBinding().toggle.setTrackTintList(null);
        // Read with false as the default, so a missing key shows the switch off. It is set before
        // the listener is attached, so restoring it runs no handler.
        getBinding().toggle.setChecked(AppContactRepository.getSettings().prefs.getBoolean("app_guard", false));
        getBinding().toggle.setOnCheckedChangeListener(new SettingToggleListener(this, 6));
        getBinding().recyclerView.setAdapter((AppAdapter) this.appAdapter.getValue());
        ((HintView) this.guardPolicy.getValue()).show(new TelteBexLambda(this, 1), DefaultItemCallbacks.INSTANCE);
        ((AppViewModel) this.appViewModel.getValue()).getAppsState().observe(this, new CallbackObserver(4, new TelteBexLambda(this, 2)));
        // 0 is View.VISIBLE. The apps-state observer above is tied to this activity's lifecycle,
        // so it runs only while the activity is started and is removed on destroy.
        getBinding().loadingView.setVisibility(0);
        ((AppViewModel) this.appViewModel.getValue()).getGuardApps();
    }
}
