/*
 * Holds a LinearLayout root, a Toolbar and a WebView as final fields set by the constructor;
 * getRoot returns the LinearLayout.
 */
package app.account.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import y2.a_2;

public final class WebPageBinding implements a_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only the reference is kept here, and nothing loads content into the WebView or configures
     * its settings.
     */
    @NonNull
    public final WebView webView;

    public WebPageBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull Toolbar toolbar,
            @NonNull WebView webView
    ) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
