/*
 * Plays the picture content of one card full screen, taking the card id from the "cardId" extra.
 * initView sets the window flags, makes this activity the PlayerDelegate's callback, reads the id
 * and calls SmartViewModel.load. initData passes the view model's state to MultiCallback 3 bound
 * to this activity. onDestroy reaches the same PlayerDelegate's handler, removing queued messages
 * with what 100 so they are not delivered after teardown.
 */
package com.ant.helper.launcher.module.quavevia;

import app.player.PlayerCallback;
import app.player.PlayerDelegate;
import app.player.PlayerDelegateFactory;

import runtime.Reflection2;

import app.common.lazy.AppUtils;

import app.callback.ActivityLambda;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModelLazy;

import com.ant.helper.launcher.module.quavevia.vm.SmartViewModel;

import app.binding.ActivityFactory;
import app.binding.BindingInflater;

import java.util.ArrayList;

import kotlin.Lazy;
import app.lazy.Lazy2;
import app.lazy.LazyThreadSafetyMode;

import app.blur.BaseLoadingActivity;

import app.intrinsics.Intrinsics;

import app.account.binding.AnimatedImageBinding;

import app.customization.MultiCallback;

import app.account.ContactCache;

import app.media.ClickDispatcher;

import app.nav.CallbackObserver;

/**
 * 可配置的图片,播放页面
 **/
public final class PicPlayActivity extends BaseLoadingActivity implements PlayerCallback {

    public static final ContactCache Companion = new ContactCache(3, 0);
    public final Lazy binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 20));
    public final ViewModelLazy viewModel;
    /**
     * Created from PlayerDelegateFactory.INSTANCE; initView, onDestroy and the callback assignment
     * all read this same holder.
     */
    public final Lazy2 playerDelegate;
    public final ArrayList items;


    public PicPlayActivity() {
        ActivityLambda factoryProducer = new ActivityLambda(this, 18);
        // Same SmartViewModel wiring as the config page, with ActivityLambda 19 as store, 18 as
        // factory and ActivityFactory 7 as extras.
        this.viewModel = new ViewModelLazy(Reflection2.getOrCreateKotlinClass(SmartViewModel.class), new ActivityLambda(this, 19), factoryProducer, new ActivityFactory(this, 7));
        this.playerDelegate = new Lazy2(PlayerDelegateFactory.INSTANCE);
        this.items = new ArrayList();
    }

    @Override
    public final View createContentView() {
        FrameLayout root = this.getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
        C_2 mLiveData = ((SmartViewModel) this.viewModel.getValue()).state;
        MultiCallback multiCallback = new MultiCallback(3, this);
        mLiveData.e(this, new CallbackObserver(10, multiCallback::invoke));
    }

    @Override
    public final void initView() {
        // 全屏沉浸显示,并保持屏幕常亮
        this.getWindow().addFlags(1024);
        this.getWindow().getDecorView().setSystemUiVisibility(4098);
        this.getWindow().addFlags(128);
        ((PlayerDelegate) this.playerDelegate.getValue()).callback = this;
        Long longExtra = null;
        Intent intent = this.getIntent();
        if (intent != null) {
            longExtra = intent.getLongExtra("cardId", -1L);
        }
        // -1 means no card was passed. finish() does not end this method, so return right after it
        // rather than loading -1.
        if (longExtra != null && longExtra == -1L) {
            this.finish();
            return;
        }
        SmartViewModel smartViewModel = (SmartViewModel) this.viewModel.getValue();
        // With no intent, longExtra stays null and checkNotNull throws here instead of loading a
        // card.
        Intrinsics.checkNotNull(longExtra);
        smartViewModel.load(longExtra);
        this.getBinding().frameLayout.setOnClickListener(new ClickDispatcher(7, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((Handler) ((PlayerDelegate) this.playerDelegate.getValue()).handler.getValue()).removeMessages(100);
    }

    /**
     * Every binding access goes through this cast; the first call runs BindingInflater 20 through
     * the lazy.
     */
    public final AnimatedImageBinding getBinding() {
        return (AnimatedImageBinding) this.binding.getValue();
    }
}
