/*
 * A full-screen notice for a blocked app, built from the packageName extra: it shows the app's
 * label, icon and package name with a close button that counts down. The countdown is a single
 * delayed message, with what set to closeMessageId, sent to a CloseHandler on the main looper.
 * onDestroy removes that message, and onNewIntent removes it and queues it again with the count
 * reset to 5. The back key is ignored.
 */
package com.ant.helper.launcher.module.teltebex;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.tts2.IconResolver;
import app.blur.BaseLoadingActivity;
import app.binding.BindingInflater;
import app.common.lazy.AppUtils;
import app.account.binding.ImageTextBinding;
import app.keepalive.ui.ActivityRestarter;
import app.listeners.DispatchClickListener;

import lazy.LazyMode;
import kotlin.Lazy;

import receiver.CloseHandler;

public final class TelteBexActivity extends BaseLoadingActivity {
    public final Lazy binding = AppUtils.createLazy(LazyMode.NONE, new BindingInflater(this, 8));
    public final int closeMessageId;
    /**
     * Starts at 5 and is reset to 5 by onNewIntent; startCountdown reads it for the button text.
     */
    public int countdownSeconds;
    public CloseHandler handler;

    public static final ActivityRestarter Companion = new ActivityRestarter(4, 0);

    public TelteBexActivity() {
        this.closeMessageId = 1;
        this.countdownSeconds = 5;
        Looper looper = Looper.getMainLooper();
        // Bound to the main looper, so the queued message is handled on the UI thread.
        this.handler = new CloseHandler(this, looper);
    }

    @Override
    public final void onBackPressed() {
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

    public final ImageTextBinding getBinding() {
        return (ImageTextBinding) this.binding.getValue();
    }

    @Override
    public final void initView() {
        String string;
        Intent intent = getIntent();
        // A null intent or a missing extra gives an empty package name, which the label and icon
        // lookups then receive.
        if (intent == null || (string = intent.getStringExtra("packageName")) == null) {
            string = "";
        }
        String appName = IconResolver.getAppLabel(this, string);
        getBinding().titleText.setText(appName + "被禁止使用");
        getBinding().messageText.setText("若需使用此应用请前往“设置/应用守护”中启用此应用\n或使用短信指令发送“启用应用" + appName + "”到此设备启用此应用");
        getBinding().packageNameText.setText(string);
        getBinding().closeButton.setOnClickListener(new DispatchClickListener(17, this));
        getBinding().iconImage.setImageDrawable(IconResolver.getAppIcon(this, string));
        startCountdown();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handlerVar = this.handler;
        if (handlerVar != null) {
            // Removing the pending message keeps a queued close from reaching a destroyed
            // activity.
            handlerVar.removeMessages(this.closeMessageId);
        }
    }

    public final void startCountdown() {
        // Shows the current count, 5 on first display, then queues one message for 1000 ms later.
        getBinding().closeButton.setText("关闭（" + this.countdownSeconds + "秒后自动关闭）");
        Handler handlerVar = this.handler;
        if (handlerVar != null) {
            handlerVar.sendEmptyMessageDelayed(this.closeMessageId, 1000L);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Handler handlerVar = this.handler;
        if (handlerVar != null) {
            handlerVar.removeMessages(this.closeMessageId);
        }
        // Only the count and the queued message are reset here; the labels, icon and button text
        // set earlier stay as they were.
        this.countdownSeconds = 5;
        Handler handlerVar2 = this.handler;
        if (handlerVar2 != null) {
            handlerVar2.sendEmptyMessageDelayed(this.closeMessageId, 1000L);
        }
    }
}
