/*
 * Forwards a click to one of two static ProIntroduceDialog handlers, chosen by the code given at
 * construction, passing along the stored dialog and the clicked view.
 */
package com.ant.helper.launcher.module.ability;

import android.view.View;

public final class ProIntroduceClickListener implements View.OnClickListener {
    
    public final int action;
    public final ProIntroduceDialog dialog;

    public ProIntroduceClickListener(ProIntroduceDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ProIntroduceDialog dialog = this.dialog;
        // Code 0 calls onCloseClick. Every other value, including negatives, calls onDismissClick.
        switch (i) {
            case 0:
                ProIntroduceDialog.onCloseClick(dialog, view);
                return;
            default:
                ProIntroduceDialog.onDismissClick(dialog, view);
                return;
        }
    }
}
