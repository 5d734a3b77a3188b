package web;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ant.helper.launcher.module.ability.doc.DocWebActivity;

/**
 * Page client of the document web screen (kind 0: DocWebActivity): shows the loading popup while
 * a page loads, hides it when done, and shows the network error dialog when the page itself
 * fails to load (failures of images or scripts inside the page are ignored).
 */
public final class DocWebViewClient extends WebViewClient {
    private final int kind;
    private final DocWebActivity activity;

    public DocWebViewClient(int kind, DocWebActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!activity.isFinishing()) {
            activity.showLoadingPopup("", true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.dismissLoading();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            activity.dismissLoading();
            if (!activity.isFinishing()) {
                activity.showNetworkErrorDialog();
            }
        }
    }
}
