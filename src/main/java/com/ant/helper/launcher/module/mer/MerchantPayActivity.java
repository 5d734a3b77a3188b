/*
 * Shows a screen with a toolbar and a single action button, backed by a VipViewModel. Both the
 * view binding and the view model are created lazily on first access. initView installs the
 * binding's toolbar as the support action bar and routes clicks on the action button through a
 * ClickDispatcher built with this activity.
 */
package com.ant.helper.launcher.module.mer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import app.account.binding.ActionBarBinding;
import app.binding.ActivityFactory;
import app.binding.BindingInflater;
import app.blur.BaseLoadingActivity;
import app.callback.ActivityLambda;
import app.common.lazy.AppUtils;
import app.media.ClickDispatcher;

import com.ant.helper.launcher.module.vip.VipViewModel;

import lazyinit.LazyMode;
import kotlin.Lazy;

import reflect.Reflection2;

public final class MerchantPayActivity extends BaseLoadingActivity {
    public static final int INITIAL_FLAGS = 0;
    public final Lazy binding = AppUtils.createLazy(LazyMode.NONE, new BindingInflater(this, 14));
    /**
     * ViewModelLazy resolves the VipViewModel from the given store, factory and extras producers
     * the first time its value is read, then returns that same instance afterwards.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection2.getKClass(VipViewModel.class),
            new ActivityLambda(this, 11),
            new ActivityLambda(this, 10),
            new ActivityFactory(this, 3));

    @Override
    public final View createContentView() {
        LinearLayout root = ((ActionBarBinding) binding.getValue()).rootLayout;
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
        setSupportActionBar(((ActionBarBinding) binding.getValue()).toolbar);
        ((ActionBarBinding) binding.getValue()).actionButton.setOnClickListener(new ClickDispatcher(2, this));
    }
}
