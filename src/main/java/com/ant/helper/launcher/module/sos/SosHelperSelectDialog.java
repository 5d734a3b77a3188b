/*
 * Turns SOS on or off and lists the contacts it can use. initView styles the bars with the desktop
 * background colour from settings and binds the switch to the "switch_sos" preference. It then
 * attaches the adapter and observes HomeViewModel's contact list state before calling getContacts,
 * so the observer is already in place when the list arrives. The adapter and view model come from
 * Lazy2 holders, and initListener and initData are empty, so all wiring lives in initView.
 */
package com.ant.helper.launcher.module.sos;

import adapter.AppAdapter;

import app.common.lazy.AppUtils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.module.home.HomeViewModel;
import com.gyf.immersionbar.f_2;
import com.gyf.immersionbar.l_2;

import app.nav.CallbackObserver;

import app.binding.BindingInflater;

import java.util.ArrayList;

import kotlin.Lazy;
import app.lazy.Lazy2;
import app.lazy.LazyThreadSafetyMode;

import app.blur.BaseLoadingActivity;

import app.intrinsics.Intrinsics;

import app.account.binding.ToggleRecyclerToolbarBinding;

import app.customization.MultiCallback;

import app.account.ContactCache;

import app.decoration.ListItemDecoration;

import app.dispatch.DispatchLambda;
import app.dispatch.HomeViewModelFactory;

import app.setting.ui.SettingToggleListener;

/**
 * SOS 挑选联系人
 **/

public final class SosHelperSelectDialog extends BaseLoadingActivity {

    public static final ContactCache Companion = new ContactCache(4, 0);
    public final Lazy binding;
    public final Lazy2 homeViewModel;
    public final ArrayList items;
    /**
     * Produced by DispatchLambda 0 bound to this activity; initView reads it both to attach it and
     * to call notifyDataSetChanged.
     */
    public final Lazy2 adapter;

    public SosHelperSelectDialog() {
        this.binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 21));
        this.homeViewModel = new Lazy2(HomeViewModelFactory.INSTANCE);
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        DispatchLambda dispatchLambda = new DispatchLambda(0, this);
        this.adapter = new Lazy2(dispatchLambda);
    }

    @Override
    public final View createContentView() {
        LinearLayout root = ((ToggleRecyclerToolbarBinding) this.binding.getValue()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        f_2 immersionBar = l_2.a.a(this);
        Intrinsics.checkNotNullExpressionValue(immersionBar, "this");
        immersionBar.c();
        // The colour string comes from the settings returned by A0_2.T; parseColor throws
        // IllegalArgumentException if that string is not a valid colour.
        immersionBar.k(android.graphics.Color.parseColor(A0_2.T(this).getDesktopBg()));
        immersionBar.g();
        immersionBar.e();
        Toolbar toolbar = ((ToggleRecyclerToolbarBinding) this.binding.getValue()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarSetting");
        this.setupToolbar(toolbar);
        SwitchCompat switchCompat = ((ToggleRecyclerToolbarBinding) this.binding.getValue()).toggle;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "switchSos");
        switchCompat.setThumbTintList(null);
        switchCompat.setTrackTintList(null);
        // The listener is removed before setChecked and added back after it, so restoring the
        // saved value is not reported to SettingToggleListener as a user change.
        switchCompat.setOnCheckedChangeListener(null);
        // Defaults to false, so with no stored "switch_sos" value the switch starts off.
        switchCompat.setChecked(A0_2.T(this).prefs.getBoolean("switch_sos", false));
        switchCompat.setOnCheckedChangeListener(new SettingToggleListener(this, 9));
        ((ToggleRecyclerToolbarBinding) this.binding.getValue()).recyclerView.setAdapter((AppAdapter) this.adapter.getValue());
        ((ToggleRecyclerToolbarBinding) this.binding.getValue()).recyclerView.addItemDecoration(new ListItemDecoration(this));
        ((AppAdapter) this.adapter.getValue()).notifyDataSetChanged();
        ((HomeViewModel) this.homeViewModel.getValue()).getContactListState().e(this, new CallbackObserver(11, new MultiCallback(4, this)::invoke));
        ((HomeViewModel) this.homeViewModel.getValue()).getContacts();
    }
}
