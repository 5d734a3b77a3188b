/*
 * Forwards each global layout callback of the view tree to the AndroidComposeView given at
 * construction by calling its H method; ScrollChangeListener makes the same call on scroll
 * changes.
 */
package app.common.tracking;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AndroidComposeView owner;

    public ComposeGlobalLayoutListener(AndroidComposeView androidComposeView) {
        this.owner = androidComposeView;
    }

    @Override
    public final void onGlobalLayout() {
        AndroidComposeView androidComposeView = this.owner;
        androidComposeView.H();
    }
}
