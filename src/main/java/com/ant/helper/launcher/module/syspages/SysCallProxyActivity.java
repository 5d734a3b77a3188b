/*
 * Proxies the system dialer with its own screen built from PhoneCallBinding2. Two clickable views
 * go to PhoneCallClickListener with indexes 0 and 1, and the PhoneCallView reports numbers through
 * MultiCallback 5 bound to this activity. All wiring is in initView; initListener and initData are
 * empty.
 */
package com.ant.helper.launcher.module.syspages;

import app.common.lazy.AppUtils;

import android.view.View;
import android.widget.LinearLayout;

import com.ant.helper.launcher.widget.phonecall.PhoneCallView;

import app.binding.BindingInflater;

import kotlin.Lazy;
import app.lazy.LazyThreadSafetyMode;

import app.blur.BaseLoadingActivity;

import app.intrinsics.Intrinsics;

import app.account.binding.PhoneCallBinding2;

import app.customization.MultiCallback;

import app.account.ContactCache;

import app.syscall.PhoneCallClickListener;

/**
 * 系统拨号盘代理
 **/
public final class SysCallProxyActivity extends BaseLoadingActivity {

    public static final ContactCache Companion = new ContactCache(5, 0);
    public final Lazy binding = AppUtils.createLazy(LazyThreadSafetyMode.NONE, new BindingInflater(this, 22));

    @Override
    public final View createContentView() {
        LinearLayout root = this.getBinding().rootLayout;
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
        this.getBinding().rectTextView.setOnClickListener(new PhoneCallClickListener(this, 0));
        PhoneCallView phoneCallView = this.getBinding().phoneCallView;
        // numberListener is a plain field, so this assignment replaces any listener set earlier
        // rather than adding one.
        phoneCallView.numberListener = new MultiCallback(5, this);
        this.getBinding().textView.setOnClickListener(new PhoneCallClickListener(this, 1));
    }


    /**
     * The first call runs BindingInflater 22 through the lazy; later calls return the same
     * binding.
     */
    public final PhoneCallBinding2 getBinding() {
        return (PhoneCallBinding2) this.binding.getValue();
    }

}
