/*
 * Passes each touch mode change of the view tree to the AndroidComposeView by calling setInputMode
 * on its V0 field: 1 when the tree enters touch mode and 2 when it leaves it.
 */
package app.common.tracking;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final AndroidComposeView owner;

    public TouchModeListener(AndroidComposeView androidComposeView) {
        this.owner = androidComposeView;
    }

    @Override
    public final void onTouchModeChanged(boolean isInTouchMode) {
        AndroidComposeView androidComposeView = this.owner;
        int i;
        if (isInTouchMode) {
            i = 1;
        } else {
            i = 2;
        }
        androidComposeView.V0.setInputMode_iuPiT84(i);
    }
}
