/*
 * Shows a PIN pad screen that either sets or changes the stored password, or asks for it to
 * unlock. initView reads the settingMode extra and picks the title prompt from the mode and from
 * whether a password is already stored. It then hands completed LockView input to a MultiCallback
 * bound to this activity and gives the back and action buttons LockActivityClickListener handlers.
 * Settings are loaded lazily on the first getSettings call.
 */
package com.ant.helper.launcher.module.setting;

import app.data.AppSettings;

import K7.StringUtils;

import L2.AppUtils;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ant.helper.launcher.widget.lock.LockView;

import app.binding.ActivityBindingInflater;

import o7.Lazy;
import o7.LazyThreadSafetyMode;
import o7.LazyValue;

import app.blur.BaseLoadingActivity;

import app.dispatch2.TaskDispatcher;

import u2.Intrinsics;

import app.account.binding.LockScreenBinding;

import app.customization.LockActivityClickListener;
import app.customization.MultiCallback;

public final class LockActivity extends BaseLoadingActivity {
    public static final int $stable = 0;
    public final Lazy binding$delegate = AppUtils.createLazy(
            LazyThreadSafetyMode.NONE, new ActivityBindingInflater(this, 17)
    );
    public final LazyValue lockSettings$delegate;
    /**
     * Defaults to true, so an intent without the extra opens in setting mode.
     */
    public boolean settingMode;
    public int inputStep;
    public String pendingPin;

    @Override
    public final View createContentView() {
        LinearLayout root = this.getBinding().root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        Intent intent = this.getIntent();
        // The current field value is the default for getBooleanExtra, so a null intent or a
        // missing extra keeps setting mode on.
        boolean settingMode = this.settingMode;
        if (intent != null) {
            settingMode = intent.getBooleanExtra("settingMode", settingMode);
        }

        this.settingMode = settingMode;
        TextView titleText = this.getBinding().titleText;
        String title;
        if (this.settingMode) {
            // A null or empty stored password means none has been set, so setting mode asks for a
            // new one; otherwise it asks for the old one first. Outside setting mode the prompt
            // asks for the password to unlock.
            if (StringUtils.isNullOrEmpty(this.getSettings().getSettingPassword())) {
                title = "请设置密码";
            } else {
                title = "请输入旧密码";
            }
        } else {
            title = "输入密码解锁";
        }

        titleText.setText(title);
        this.getBinding().backButton.setOnClickListener(new LockActivityClickListener(this, 0));
        LockView lockView = this.getBinding().lockView;
        MultiCallback onCompleted = new MultiCallback(1, this);
        lockView.getClass();
        // The completion callback is assigned directly to the view's field, replacing any earlier
        // one.
        lockView.onCompleted = onCompleted;
        this.getBinding().actionButton.setOnClickListener(new LockActivityClickListener(this, 1));
    }

    public final AppSettings getSettings() {
        return (AppSettings)this.lockSettings$delegate.getValue();
    }

    public LockActivity() {
        this.lockSettings$delegate = new LazyValue(new TaskDispatcher(28, this));
        this.settingMode = true;
        this.inputStep = 1;
        this.pendingPin = "";
    }

    public final LockScreenBinding getBinding() {
        return (LockScreenBinding)this.binding$delegate.getValue();
    }

}
