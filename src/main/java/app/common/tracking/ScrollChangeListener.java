/*
 * Forwards every scroll change of the view tree to the held AndroidComposeView by calling its H
 * method, the same call ComposeGlobalLayoutListener makes on global layout.
 */
package app.common.tracking;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AndroidComposeView composeView;

    public ScrollChangeListener(AndroidComposeView androidComposeView) {
        this.composeView = androidComposeView;
    }

    @Override
    public final void onScrollChanged() {
        AndroidComposeView androidComposeView = this.composeView;
        androidComposeView.H();
    }
}
