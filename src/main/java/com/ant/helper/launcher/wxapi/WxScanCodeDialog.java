package com.ant.helper.launcher.wxapi;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import ui.ScanCodeDialogCompanion;

import app.account.binding.RoundImageBinding;
import app.common.lazy.AppUtils;
import app.media.ClickDispatcher;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.common.widget.RoundImageView;
import com.bumptech.glide.l_2;
import com.bumptech.glide.n_2;

import kotlin.Lazy;
import lazy.LazyThreadSafetyMode;

import fragment.FragmentBindingInflater;

public final class WxScanCodeDialog extends BaseDialogFragment {

    public static final String TAG = "WxScanCodeDialog";
    public static final ScanCodeDialogCompanion Companion = new ScanCodeDialogCompanion();
    private final Lazy binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new FragmentBindingInflater(this, 4));
    public String payCodeUrl = "";

    public static void onCloseClick(WxScanCodeDialog dialog, View view) {
        initViews$lambda$0(dialog, view);
    }

    private final RoundImageBinding getBinding() {
        return (RoundImageBinding) this.binding.getValue();
    }

    @Override
    public View initDialogView() {
        FrameLayout root = getBinding().frameLayout;
        return root;
    }

    @Override
    public void initViews() {
        getBinding().imageView.setOnClickListener(new ClickDispatcher(11, this));

        String url = this.payCodeUrl;


        RoundImageView ivPayCode = getBinding().roundImageView;

        // 加载收款二维码图片
        n_2 requestManager = com.bumptech.glide.b_2.c(ivPayCode.getContext()).f(ivPayCode.getContext());
        l_2 requestBuilder = (l_2) new l_2(requestManager.g, requestManager, Drawable.class, requestManager.w).x(url).e();
        requestBuilder.v(ivPayCode);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    private static final void initViews$lambda$0(WxScanCodeDialog this$0, View view) {
        this$0.dismiss();
    }
}
