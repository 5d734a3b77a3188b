/*
 * A centered popup using the shared confirm/cancel message layout; o() attaches a
 * VipRequireClickListener to the confirm button with mode 1 and to the cancel button with mode 0.
 */
package com.ant.helper.launcher.module.ability.vip;

import app.vip.ui.VipRequireClickListener;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ant.helper.launcher.R;
import com.lxj.xpopup.core.CenterPopupView;

public final class VipRequirePopup extends CenterPopupView {
    public static final int DEFAULT_VALUE = 0;

    public VipRequirePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.common_confirm_cancel_message_layout;
    }

    @Override
    public final void o() {
        TextView btnConfirm = (TextView) findViewById(R.id.btn_confirm);
        // findViewById returns null if the inflated layout lacks the id, so each listener is
        // attached only when its view exists.
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(new VipRequireClickListener(this, 1));
        }
        View btnCancel = findViewById(R.id.btn_cancel);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(new VipRequireClickListener(this, 0));
        }
    }

}
