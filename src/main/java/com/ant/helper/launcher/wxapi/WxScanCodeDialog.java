/*
 * Dialog fragment that loads the image at payCodeUrl with Glide into a rounded image view and can
 * dismiss itself when its close view is clicked.
 */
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
import com.bumptech.glide.Glide;

import kotlin.Lazy;
import lazy.LazyThreadSafetyMode;

import minimal.BindingInflater;

public final class WxScanCodeDialog extends BaseDialogFragment {

    public static final String TAG = "WxScanCodeDialog";
    public static final ScanCodeDialogCompanion Companion = new ScanCodeDialogCompanion();
    /**
     * Inflated on first access with LazyThreadSafetyMode.NONE, so it must only be used from the
     * main thread.
     */
    private final Lazy binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 4));
    /**
     * Read only once, in initViews, so it must be set before the dialog's views are created; later
     * changes do not reload the image.
     */
    public String payCodeUrl = "";

    /**
     * Delegates to the private lambda, which dismisses the dialog; the View argument is not used.
     */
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


        // The Glide request is started from the image view's own context and targets that view
        // directly.
        RoundImageView ivPayCode = getBinding().roundImageView;

        // 加载收款二维码图片
        Glide.with(ivPayCode.getContext()).load(url).into(ivPayCode);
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
