/*
 * Activity that receives WeChat SDK callbacks for login authorization and payment, and otherwise
 * hosts the VIP purchase page. initView builds an IWXAPI and hands it the launch intent.
 * handleIntentScheme then either re-dispatches an intent whose data scheme is one of the two app
 * ids, or, for any other intent, wires up the plan list, pay button, help and legal links and
 * wraps the list in a loading-state layout. Results arrive in onResp: a successful login exchanges
 * the authorization code for a token over HTTP and leaves the page open, a failed login shows a
 * toast and finishes, and a payment result only shows a toast. The binding, view models, handler
 * and adapter are all created lazily on first use.
 */
package com.ant.helper.launcher.wxapi;

import app.common.dialogs.SystemUtils;

import adapter.AppAdapter;

import runtime.GroupCallFlag;
import runtime.Reflection2;

import app.common.lazy.AppUtils;

import app.account.ContactCache;
import app.account.binding.SettingsFormBinding;
import request.AccountLambda;
import app.blur.BaseLoadingActivity;
import base.ReloadListener;
import app.callback.ActivityLambda;
import support.StringBuilders;
import app.common.viewmodel.DelegatingLambda;
import app.binding.ActivityFactory;
import app.binding.BindingInflater;
import app.camera.CameraCodecHelper;
import app.data.AppContactRepository;
import app.nav.CallbackObserver;
import typecheck.TargetContext;
import app.typecheck.TypeMatcher;
import app.ui.ExpandToggleListener;
import app.ui.VipOptionClickListener;
import app.ui.WxEntryAction;
import app.ui.WxEntryCallback;
import app.view.LazyInflatedView;
import app.view.PrebuiltView;
import http.HttpCallback;

import text.StringUtils;

import state.LoadingStateView;

import config.LoadConfig;

import lang.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.n_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.ui.loadsir.core.LoadLayout;
import com.ant.helper.launcher.module.account.AccountViewModel;
import com.ant.helper.launcher.module.desktop.AppViewModel;
import com.ant.helper.launcher.module.vip.VipViewModel;
import com.ant.helper.launcher.module.vip.model.VipType;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Lazy;
import lazy.Lazy2;
import lazy.LazyThreadSafetyMode;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 微信登录、支付回调
 */
public final class WXEntryActivity extends BaseLoadingActivity implements IWXAPIEventHandler {

    /**
     * Inflated on first getValue with LazyThreadSafetyMode.NONE, so it must only be read from the
     * main thread; getBinding casts the value to SettingsFormBinding.
     */
    public final Lazy binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 24));
    public final ViewModelLazy vipViewModel;
    public final ViewModelLazy accountViewModel;
    public final ViewModelLazy appViewModel;
    /**
     * Null until initView runs; handleIntentScheme may replace it with a new instance for the
     * matched app id, and onNewIntent uses whichever instance was set last.
     */
    public IWXAPI wxApi;
    /**
     * Assigned only after the plan list has been wrapped in a LoadLayout, so it stays null for
     * app-id intents.
     */
    public CameraCodecHelper loadService;
    public boolean isPayProcessing = false;
    public String authCode;
    public VipType vipType;
    /**
     * Supplies the Handler that queues message 274, used by restartTimer as a 2-second timer and
     * cleared in onDestroy.
     */
    public final Lazy2 handler;
    public final ArrayList vipTypeItems = new ArrayList();
    /**
     * Created on first use, when handleIntentScheme installs it on rvVipType.
     */
    public final Lazy2 vipTypeAdapter;
    public final SimpleDateFormat dateFormat;

    /**
     * Each ViewModelLazy gets the view-model class and then the store, factory and extras
     * producers, in the androidx constructor order; the view model is built on the first getValue
     * and cached after that.
     */
    public WXEntryActivity() {
        // 初始化 VipViewModel
        ActivityLambda vipFactory = new ActivityLambda(this, 20);
        ActivityLambda vipStore = new ActivityLambda(this, 21);
        ActivityFactory vipExtras = new ActivityFactory(this, 8);
        this.vipViewModel = new ViewModelLazy(Reflection2.getOrCreateKotlinClass(VipViewModel.class), vipStore, vipFactory, vipExtras);
        // 初始化 AccountViewModel
        ActivityLambda accountFactory = new ActivityLambda(this, 22);
        ActivityLambda accountStore = new ActivityLambda(this, 23);
        ActivityFactory accountExtras = new ActivityFactory(this, 9);
        this.accountViewModel = new ViewModelLazy(Reflection2.getOrCreateKotlinClass(AccountViewModel.class), accountStore, accountFactory, accountExtras);
        // 初始化 AppViewModel
        ActivityLambda appFactory = new ActivityLambda(this, 24);
        ActivityLambda appStore = new ActivityLambda(this, 25);
        ActivityFactory appExtras = new ActivityFactory(this, 10);
        this.appViewModel = new ViewModelLazy(Reflection2.getOrCreateKotlinClass(AppViewModel.class), appStore, appFactory, appExtras);
        this.handler = new Lazy2(new WxEntryAction(this, 1));
        this.vipTypeAdapter = new Lazy2(new WxEntryAction(this, 0));
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    @Override
    public final View createContentView() {
        // The first getBinding call inflates the layout, and its root LinearLayout becomes the
        // activity content.
        LinearLayout root = getBinding().root;
        return root;
    }

    @Override
    public final void initListener() {
        // Only requests the plan types; the list comes back through the getVipTypeList observer
        // registered in initData.
        getVipViewModel().loadVipTypes();
    }

    @Override
    public final void initData() {
        // All four observers are tied to this activity's lifecycle, so LiveData stops delivering
        // to them once the activity is destroyed.
        getVipViewModel().getVipTypeList().observe(this, new CallbackObserver(12, new WxEntryCallback(this, 2)));
        getVipViewModel().getPayOrder().observe(this, new CallbackObserver(12, new WxEntryCallback(this, 3)));
        getVipViewModel().getPayResult().observe(this, new CallbackObserver(12, new WxEntryCallback(this, 4)));
        getVipViewModel().getVipState().observe(this, new CallbackObserver(12, new WxEntryCallback(this, 5)));
    }

    @Override
    public final void initView() {
        // Passing true as the last argument asks the SDK to check the app signature.
        IWXAPI iWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // handleIntentScheme below hands an app-id intent to the SDK itself.
        if (!isAppIdScheme(getIntent())) {
            iWxApi.handleIntent(getIntent(), this);
        }
        // Stored before handleIntentScheme runs, because that method may overwrite it with an
        // instance for the matching app id.
        this.wxApi = iWxApi;
        // For intents without an app-id scheme, this call also builds the whole paywall UI.
        handleIntentScheme();
        getBinding().ivBack.setOnClickListener(new VipOptionClickListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // A queued timer message is removed here so that it is not delivered after the activity is
        // destroyed.
        super.onDestroy();
        ((Handler) this.handler.getValue()).removeMessages(274);
    }

    /**
     * Requests coming from WeChat are ignored; only responses are acted on.
     */
    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        String toastMessage;

        // Loading is dismissed first for every response, including the types ignored below.
        dismissLoading();
        // 1. 授权回调（SendAuth.Resp）
        if (resp.getType() == 1) {
            // Codes follow BaseResp.ErrCode: 0 ok, -2 user cancel, -4 auth denied, -5 unsupported.
            // Every failure branch only picks a message and falls through to the shared
            // toast-and-finish at the end.
            int errCode = resp.errCode;
            if (errCode != -5) {
                if (errCode != -4) {
                    if (errCode != -2) {
                        if (errCode != 0) {
                            // 未知错误
                            toastMessage = "微信登录失败：未知错误";
                        } else {
                            // 授权成功，获取code
                            String code = ((SendAuth.Resp) resp).code;
                            // A null or empty code is handled here with its own toast and finish,
                            // so the HTTP exchange is never started without a code.
                            if (code == null || code.length() == 0) {
                                // 授权码为空
                                toastMessage = "微信登录失败：授权码为空";

                                SystemUtils.showToast(this, toastMessage);
                                finish();
                                return;
                            }
                            // The activity is not finished on this path, so what happens after the
                            // token exchange is left to the callback built below.
                            BaseLoadingActivity.showLoading$default(this, "正在处理微信登录...", 2);
                            // 用授权码换取 access_token
                            String deviceId = ContactCache.getDeviceId(this);
                            // The account view model, the device id and WxEntryCallback(this, 1)
                            // are bundled here and handed to the HTTP call through HttpCallback.
                            AccountLambda loginCallback = new AccountLambda((AccountViewModel) this.accountViewModel.getValue(), deviceId, new WxEntryCallback(this, 1), 14);
                            // The request URL is the fixed prefix, then the authorization code,
                            // then the grant_type suffix.
                            StringBuilder loginUrl = StringBuilders.of("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=",
                                    code, "&grant_type=authorization_code");
                            // A new client is made for each login; enqueue returns at once and
                            // OkHttp runs the callback on its own dispatcher thread.
                            OkHttpClient client = new OkHttpClient();
                            Request.Builder requestBuilder = new Request.Builder();
                            client.newCall(requestBuilder.url(loginUrl.toString()).get().build()).enqueue(new HttpCallback(loginCallback));
                            return;
                        }
                    } else {
                        // 用户取消
                        toastMessage = "用户取消微信登录";
                    }
                } else {
                    // 用户拒绝授权
                    toastMessage = "微信登录授权被拒绝";
                }
            } else {
                // 微信版本过低不支持
                toastMessage = "微信版本不支持";
            }
        } else if (resp.getType() == 5) {
            // Pay responses use the same code mapping, except that 0 gives success and any
            // unlisted code gives a generic failure.
            int errCode2 = resp.errCode;
            if (errCode2 != -5) {
                if (errCode2 != -4) {
                    if (errCode2 != -2) {
                        toastMessage = errCode2 != 0 ? "支付失败" : "支付成功";
                    } else {
                        // 用户取消支付
                        toastMessage = "支付取消";
                    }
                } else {
                    // 用户拒绝支付
                    toastMessage = "支付被拒绝";
                }
            } else {
                // 不支持的支付方式
                toastMessage = "不支持的支付方式";
            }
            // 支付结果只提示，不关闭页面
            SystemUtils.showToast(this, toastMessage);
            // Returning here skips the shared finish, so the purchase page stays open after a
            // payment.
            return;
        } else {
            // Other response types need no message and leave the page open.
            return;
        }

        // Shared exit for every failed login branch: toast, then close.
        SystemUtils.showToast(this, toastMessage);
        finish();
    }

    public final SettingsFormBinding getBinding() {
        return (SettingsFormBinding) this.binding.getValue();
    }

    public final VipViewModel getVipViewModel() {
        return (VipViewModel) this.vipViewModel.getValue();
    }


    /** Whether the intent's data scheme is one of the two app ids that handleIntentScheme answers. */
    private static boolean isAppIdScheme(Intent intent) {
        // Without data the scheme is null, which matches neither id, so the result is false.
        Uri data = intent.getData();
        String scheme = data != null ? data.getScheme() : null;
        return Intrinsics.areEqual(scheme, "YOUR_WECHAT_APP_ID") || Intrinsics.areEqual(scheme, "YOUR_SECOND_WECHAT_APP_ID");
    }

    /**
     * Either forwards an app-id intent to a new IWXAPI and returns, or sets up the purchase UI; it
     * reads getIntent(), so callers must set the intent they want handled first.
     */
    public final void handleIntentScheme() {
        Uri data = getIntent().getData();
        if (data != null) {
            String scheme = data.getScheme();
            String APP_ID;
            // On a matching scheme, wxApi is replaced and the current intent is handed to it, and
            // the rest of the UI setup is skipped.
            if (Intrinsics.areEqual(scheme, "YOUR_WECHAT_APP_ID")) {
                APP_ID = "YOUR_WECHAT_APP_ID";
                this.wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
                IWXAPI iwxapi = this.wxApi;
                if (iwxapi != null) {
                    iwxapi.handleIntent(getIntent(), this);
                    return;
                }
                return;
            }

            if (Intrinsics.areEqual(scheme, "YOUR_SECOND_WECHAT_APP_ID")) {
                APP_ID = "YOUR_SECOND_WECHAT_APP_ID";
                this.wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
                IWXAPI iwxapi2 = this.wxApi;
                if (iwxapi2 != null) {
                    iwxapi2.handleIntent(getIntent(), this);
                    return;
                }
                return;
            }
        }


        // Reached only when the intent has no data or a scheme that matches neither app id.
        getBinding().rvVipType.setAdapter((AppAdapter) this.vipTypeAdapter.getValue());
        getBinding().rvVipType.addOnScrollListener(new n_2(3, this));
        getBinding().btnPay.setOnClickListener(new VipOptionClickListener(this, 1));
        View rvVipType = getBinding().rvVipType;
        // Holds a single loading view, which is both registered as a callback and used as the
        // default.
        LazyInflatedView[] callbacks = {new LoadingStateView()};
        LoadConfig loadConfig = new LoadConfig();
        ArrayList callbackList = loadConfig.callbacks = new ArrayList<>();
        ArrayList targetContexts = new ArrayList<>();
        targetContexts.add(new TypeMatcher(0));
        targetContexts.add(new TypeMatcher(1));
        callbackList.add(callbacks[0]);
        LazyInflatedView defaultCallback = callbacks[0];
        // The array's only element is a LoadingStateView, so the default is that class and the
        // LazyInflatedView fallback is not taken.
        loadConfig.defaultCallback = defaultCallback != null ? defaultCallback.getClass() : LazyInflatedView.class;
        ReloadListener reloadListener = new ReloadListener();
        // 找到匹配的目标，用加载状态布局替换列表所在的位置
        for (TargetContext targetContext : (ArrayList<TargetContext>) targetContexts) {
            TypeMatcher matcher = (TypeMatcher) targetContext;
            if (matcher.equals(rvVipType)) {
                LoadLayout layout;
                switch (matcher.kind) {
                    case 0:
                        {
                            // Swaps the first child of the window content for a LoadLayout at
                            // index 0, keeping that child's layout params and showing it as the
                            // success layout.
                            Activity activity = (Activity) (Object) rvVipType;
                            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
                            View contentChild = content.getChildAt(0);
                            content.removeView(contentChild);
                            ViewGroup.LayoutParams layoutParams = contentChild.getLayoutParams();
                            layout = new LoadLayout(activity, reloadListener);
                            layout.setupSuccessLayout(new PrebuiltView(contentChild, activity, reloadListener));
                            content.addView(layout, 0, layoutParams);
                            break;
                        }
                    default:
                        {
                            // Finds the list's position in its parent and puts the LoadLayout back
                            // at the same index with the same params. For example, a list that is
                            // the third child is re-added at index 2; if it is not found, index 0
                            // is used.
                            ViewGroup parent = (ViewGroup) rvVipType.getParent();
                            int childCount = parent == null ? 0 : parent.getChildCount();
                            int index = 0;
                            while (true) {
                                if (index >= childCount) {
                                    index = 0;
                                    break;
                                }
                                if (parent.getChildAt(index) == rvVipType) {
                                    break;
                                }
                                index++;
                            }
                            // Without a parent the list is still wrapped, but the new layout is
                            // attached nowhere.
                            if (parent != null) {
                                parent.removeView(rvVipType);
                            }
                            ViewGroup.LayoutParams layoutParams = rvVipType.getLayoutParams();
                            layout = new LoadLayout(rvVipType.getContext(), reloadListener);
                            layout.setupSuccessLayout(new PrebuiltView(rvVipType, rvVipType.getContext(), reloadListener));
                            if (parent != null) {
                                parent.addView(layout, index, layoutParams);
                            }
                            break;
                        }
                }
                // Keeps the wrapping layout and its config together for later loading-state
                // changes.
                this.loadService = new CameraCodecHelper(layout, loadConfig);
                // Requests this device's VIP state; the result comes back through the getVipState
                // observer.
                getVipViewModel().getDeviceVipState();
                // The device id is appended on its own line after the description text.
                getBinding().tvVipDescription.setText(getString(R.string.dialog_vip_description) + "\n" + ContactCache.getDeviceId(this));
                VipOptionClickListener optionClickList = new VipOptionClickListener(this, 2);
                getBinding().layoutHelp.setOnClickListener(optionClickList);
                getBinding().tvHelp.setOnClickListener(optionClickList);
                // Each toggle gets its own GroupCallFlag, so the expand and renew sections keep
                // separate state.
                GroupCallFlag visibilityFlag = new GroupCallFlag();
                getBinding().tvExpandToggle.setOnClickListener(new ExpandToggleListener(visibilityFlag, this, 0));
                GroupCallFlag visibilityFlag2 = new GroupCallFlag();
                getBinding().tvRenewToggle.setOnClickListener(new ExpandToggleListener(visibilityFlag2, this, 1));
                // The renew label gets a trailing down arrow.
                getBinding().tvRenewToggle.setText(getString(R.string.dialog_vip_renew) + " ▼");
                getBinding().tvLogin.setOnClickListener(new VipOptionClickListener(this, 3));
                getBinding().tvUserAgreement.setOnClickListener(new VipOptionClickListener(this, 4));
                getBinding().tvPrivacyPolicy.setOnClickListener(new VipOptionClickListener(this, 5));
                getBinding().tvRestorePurchase.setText(getString(R.string.restore_purchase));
                ((AppViewModel) this.appViewModel.getValue()).reportPage(this, "PayWall");
                getBinding().layoutRestorePurchase.setOnClickListener(new VipOptionClickListener(this, 6));
                return;
            }
        }
        // Reached only when no matcher accepted the list, which also leaves loadService unset.
        throw new IllegalArgumentException("No TargetContext fit it");
    }

    /**
     * Runs cb at once when both the token and the user id are non-blank. Otherwise it shows a
     * confirm dialog: one choice still runs cb through a DelegatingLambda, and the other runs
     * WxEntryAction(this, 4).
     */
    public final void checkPaymentThen(WxEntryAction cb) {
        if (StringUtils.isBlank(AppContactRepository.getSettings().getToken()) || StringUtils.isBlank(AppContactRepository.getSettings().getUserId())) {
            String string = getString(R.string.vip_dialog_title);
            Intrinsics.showConfirmDialog(this, "支付提示", "直接购买", "去登录", string,
                    new WxEntryAction(this, 4), new DelegatingLambda(cb::invoke, 20));
            return;
        }
        cb.invoke();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // setIntent must come first, because handleIntentScheme reads getIntent() rather than the
        // parameter.
        super.onNewIntent(intent);
        setIntent(intent);
        // App-id intents get a new IWXAPI; any other intent goes to the existing one without
        // rebuilding the UI, and it is dropped if wxApi is still null.
        if (isAppIdScheme(intent)) {
            handleIntentScheme();
        } else if (this.wxApi != null) {
            this.wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Clearing before posting keeps at most one message 274 queued, so each call restarts the
     * 2-second delay. For example, calls at 0 ms and 1500 ms give a single message at 3500 ms.
     */
    public static final void restartTimer(WXEntryActivity this$0) {
        ((Handler) this$0.handler.getValue()).removeMessages(274);
        ((Handler) this$0.handler.getValue()).sendEmptyMessageDelayed(274, 2000L);
    }

    public static final void updateFadeEndVisibility(WXEntryActivity this$0) {
        View viewVipTypeFadeEnd = this$0.getBinding().viewVipTypeFadeEnd;
        // canScrollHorizontally(1) checks for more content toward the end; 0 is VISIBLE and 8 is
        // GONE, so the fade shows only while more plans lie past the visible edge.
        viewVipTypeFadeEnd.setVisibility(this$0.getBinding().rvVipType.canScrollHorizontally(1) ? 0 : 8);

    }

}
