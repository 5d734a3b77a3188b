/*
 * Shows an editable list of picture items for one card, whose id travels as the long extra
 * "cardId". start builds the launch intent. initListener reads the id back and asks SmartViewModel
 * to load it. initData passes the view model's state to a MultiCallback bound to this activity,
 * and initView attaches the adapter to the recycler view. Rows go through AppAdapter, whose only
 * registered delegate handles QuaveVia items, and an image-picking result launcher is created
 * during construction.
 */
package com.ant.helper.launcher.module.quavevia;

import app.quavevia.delegate.QuaveViaDelegate;

import adapter.AppAdapter;

import runtime.Reflection2;

import app.common.lazy.AppUtils;

import app.callback.ActivityLambda;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModelLazy;

import com.ant.helper.launcher.module.quavevia.vm.SmartViewModel;

import app.binding.ActivityFactory;
import app.binding.BindingInflater;

import java.util.ArrayList;

import kotlin.Lazy;
import app.lazy.LazyThreadSafetyMode;

import app.blur.BaseLoadingActivity;

import app.account.binding.ButtonListBinding;

import app.customization.MultiCallback;

import app.account.ContactCache;

import app.profile.model.QuaveVia;

import app.contact.sheet.UiActionHandler;

import app.media.ClickDispatcher;

import app.nav.CallbackObserver;

import app.callback2.DispatchAdapter;

import androidx.activity.result.ActivityResultLauncher;

import app.contract.PickImageContract;

import app.intrinsics.Intrinsics;

/**
 * 可配置的图片,编辑页面
 **/

public final class PicConfigActivity extends BaseLoadingActivity {

    public static final ContactCache Companion = new ContactCache(2, 0);

    /** Opens the settings of the picture card with id cardId; a null id is passed as -1. */
    public static void start(android.content.Context context, Long cardId) {
        Intent intent = new Intent(context, PicConfigActivity.class);
        intent.putExtra("cardId", cardId == null ? -1L : cardId.longValue());
        // NEW_TASK is needed when the context is not an Activity, because Android rejects starting
        // an activity from such a context without it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
    /**
     * Set in initListener from the intent; it stays null only when getIntent returned null, and
     * the value -1 makes the activity finish instead of loading.
     */
    public Long cardId;
    /**
     * Built by BindingInflater 19 on the first getValue call; the NONE mode adds no locking, so
     * every read is expected on one thread.
     */
    public final Lazy binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 19));
    public final ViewModelLazy viewModel;
    public final ArrayList items;
    

    public final AppAdapter adapter;
    
    public final ActivityResultLauncher pickLauncher;

    public PicConfigActivity() {
        ActivityLambda factoryProducer = new ActivityLambda(this, 16);
        // Resolved on the first getValue call; following ViewModelLazy's parameter order,
        // ActivityLambda 17 supplies the store, ActivityLambda 16 the factory and ActivityFactory
        // 6 the creation extras.
        this.viewModel = new ViewModelLazy(Reflection2.getOrCreateKotlinClass(SmartViewModel.class), new ActivityLambda(this, 17), factoryProducer, new ActivityFactory(this, 6));
        this.items = new ArrayList();
        AppAdapter appAdapter = new AppAdapter(this.items);
        // Only QuaveVia rows have a delegate registered; any other item type has none.
        appAdapter.register(QuaveVia.class, new QuaveViaDelegate(new UiActionHandler(5, this)));
        this.adapter = appAdapter;
        // Registered in the constructor because result launchers must be registered before the
        // activity reaches STARTED; picked results go to DispatchAdapter 23's onActivityResult.
        this.pickLauncher = this.registerForActivityResult(new PickImageContract(), new DispatchAdapter(23, this)::onActivityResult);
    }

    @Override
    public final View createContentView() {
        RelativeLayout root = ((ButtonListBinding) this.binding.getValue()).rootLayout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void initListener() {
        Long l = null;
        Intent intent = this.getIntent();
        if (intent != null) {
            l = intent.getLongExtra("cardId", -1L);
        }
        this.cardId = l;
        // -1 means no card was passed. finish() does not end this method, so it returns here to
        // skip the load below.
        if (l != null && l == -1L) {
            this.finish();
            return;
        }
        // Precondition: the intent must exist. With no intent, cardId stays null, the -1 check is
        // skipped and checkNotNull throws rather than loading.
        SmartViewModel smartViewModel = (SmartViewModel) this.viewModel.getValue();
        Long id = this.cardId;
        Intrinsics.checkNotNull(id);
        smartViewModel.load(id);
    }

    @Override
    public final void initData() {
        // Hands the state object, this activity and a CallbackObserver wrapping MultiCallback 2 to
        // the state's e method; any reaction to loaded data lives in that callback, not in this
        // class.
        C_2 mLiveData = ((SmartViewModel) this.viewModel.getValue()).state;
        MultiCallback multiCallback = new MultiCallback(2, this);
        mLiveData.e(this, new CallbackObserver(9, multiCallback::invoke));
    }

    @Override
    public final void initView() {
        Toolbar toolbar = ((ButtonListBinding) this.binding.getValue()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarSetting");
        // Toolbar handling comes from BaseLoadingActivity's setupToolbar, and the bottom button's
        // clicks go to ClickDispatcher 6.
        this.setupToolbar(toolbar);
        ((ButtonListBinding) this.binding.getValue()).button.setOnClickListener(new ClickDispatcher(6, this));
        ((ButtonListBinding) this.binding.getValue()).recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
