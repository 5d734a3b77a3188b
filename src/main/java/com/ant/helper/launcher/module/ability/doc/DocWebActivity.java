/*
 * Web page screen with a toolbar. The title and URL come from the title and url fields, both built
 * from DocWebLambda, modes 0 and 1. initView styles the bars, sets up the toolbar and WebView, and
 * loads the URL only when ContactCache.isOnline reports a connection; otherwise a network error
 * dialog appears. onDestroy tears the WebView down before the activity finishes destroying.
 */
package com.ant.helper.launcher.module.ability.doc;

import app.common.lazy.AppUtils;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.R;

import com.gyf.immersionbar.l_2;

import app.listeners.DispatchClickListener;

import app.binding.BindingInflater;

import kotlin.Lazy;
import o7.d_2;
import o7.j_2;

import app.blur.BaseLoadingActivity;

import u2.b_2;

import app.account.ContactCache;

import app.account.binding.WebPageBinding;

import web.DocWebLambda;

import web.DocWebViewClient;

public final class DocWebActivity extends BaseLoadingActivity {
    public static final int DEFAULT_VALUE2 = 0;
    public final Lazy bindingDelegate = AppUtils.createLazy(d_2.NONE, new BindingInflater(this, 3));
    public final j_2 title;
    public final j_2 url;

    public DocWebActivity() {
        DocWebLambda docWebLambda = new DocWebLambda(this, 0);
        this.title = new j_2(docWebLambda);
        DocWebLambda docWebLambda2 = new DocWebLambda(this, 1);
        this.url = new j_2(docWebLambda2);
    }

    @Override
    public final View createContentView() {
        LinearLayout linearLayout = getBinding().rootLayout;
        b_2.i(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        com.gyf.immersionbar.f_2 immersionBar = l_2.a.a(this);
        b_2.i(immersionBar, "this");
        immersionBar.c();
        immersionBar.k(android.graphics.Color.parseColor(A0_2.T(this).getDesktopBg()));
        immersionBar.g();
        immersionBar.e();
        Toolbar toolbar = getBinding().toolbar;
        b_2.i(toolbar, "toolbar");
        // The title goes on before the toolbar becomes the action bar, which then keeps it
        // instead of the activity label.
        getBinding().toolbar.setTitle((String) this.title.getValue());
        setupToolbar(toolbar);
        // Navigation clicks go to a DispatchClickListener holding this activity.
        getBinding().toolbar.setNavigationOnClickListener(new DispatchClickListener(8, this));
        WebView webView = getBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // -1 is WebSettings.LOAD_DEFAULT, so cached pages are reused under normal HTTP cache
        // rules.
        webView.getSettings().setCacheMode(-1);
        // 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, which lets an HTTPS page load some
        // HTTP sub-resources such as images.
        webView.getSettings().setMixedContentMode(2);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new DocWebViewClient(0, this));
        // When offline the URL is never loaded, so the WebView stays blank behind the error
        // dialog. Returning online does not reload it, because this check runs only in initView.
        if (!ContactCache.isOnline(this)) {
            showNetworkErrorDialog();
        } else {
            getBinding().webView.loadUrl((String) this.url.getValue());
        }
    }

    public final WebPageBinding getBinding() {
        return (WebPageBinding) this.bindingDelegate.getValue();
    }

    public final void showNetworkErrorDialog() {
        String string = getString(R.string.network_error);
        b_2.i(string, "getString(...)");
        String string2 = getString(R.string.dialog_back);
        b_2.i(string2, "getString(...)");
        b_2.p(this, string, null, null, string2, null, new DocWebLambda(this, 2), 22);
    }

    @Override
    public final void onDestroy() {
        // Loading about:blank after stopLoading clears the page before removeAllViews and destroy
        // release the WebView. The try block makes sure a failure here still lets super.onDestroy
        // run.
        try {
            WebView webView = getBinding().webView;
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            webView.destroy();
        } catch (Throwable th) {
            b_2.r(th);
        }
        super.onDestroy();
    }
}
