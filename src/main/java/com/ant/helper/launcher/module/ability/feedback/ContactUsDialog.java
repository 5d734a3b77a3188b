/*
 * Shows a contact dialog with a QQ group number read from app settings, a button that opens a
 * WeChat customer service chat and a close button. initViews wires the two buttons to
 * ContactClickListener instances built with this dialog and the tags 0 and 1. The public static
 * onCustomerServiceClick and onCloseClick forward to the private handlers, so code outside the
 * class can reach them. The view binding sits in a Lazy field, so initDialogView and initViews
 * read their views from one binding object.
 */
package com.ant.helper.launcher.module.ability.feedback;

import binding.ClickListener;

import app.common.dialogs.SystemUtils;

import L2.f_2;

import app.data.AppContactRepository;

import feedback.ContactClickListener;
import feedback.ContactDialogProvider;

import kotlin.Lazy;
import o7.d_2;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.A0_2;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class ContactUsDialog extends BaseDialogFragment {
    public static final String TAG = "ContactUsDialog";
    public static final int $stable = 8;
    public static final ContactDialogProvider Companion = new ContactDialogProvider();
    /**
     * Read only through getBinding, so the root returned by initDialogView and the views wired in
     * initViews belong to the same inflated layout.
     */
    private final Lazy bindingDelegate = f_2.N(d_2.NONE, new A0_2(this, 10));

    public static void onCloseClick(ContactUsDialog dialog, View view) {
        initViews$lambda$1(dialog, view);
    }

    private final ClickListener getBinding() {
        return (ClickListener) this.bindingDelegate.getValue();
    }

    public static void onCustomerServiceClick(ContactUsDialog dialog, View view) {
        initViews$lambda$0(dialog, view);
    }

    @Override
    public View initDialogView() {
        ConstraintLayout root = getBinding().rootLayout;
        return root;
    }

    @Override
    public void initViews() {
        TextView textView = getBinding().qqGroupText;
        // The setting is read with 123456789 as its default, and the null check below repeats that
        // fallback, so with no stored value the label reads QQ群聊：123456789 and never shows null.
        String groupNumber = AppContactRepository.getSettings().settingsHolder.getString("qq_group_number", "123456789");
        textView.setText("QQ群聊：".concat(groupNumber != null ? groupNumber : "123456789"));
        getBinding().customerServiceButton.setOnClickListener(new ContactClickListener(this, 0));
        getBinding().closeButton.setOnClickListener(new ContactClickListener(this, 1));
    }

    // Opens the WeChat customer service chat, or shows a hint when the installed WeChat is too old.
    private static final void initViews$lambda$0(ContactUsDialog contactUsDialog, View view) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(contactUsDialog.getContext(), "YOUR_WECHAT_APP_ID");
         if (wxApi.getWXAppSupportAPI() >= 671090490) {
            // The request names a customer service account by corporate id plus service url;
            // sendReq passes it to the WeChat app through the API created above.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_WECHAT_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            wxApi.sendReq(req);
        } else {
            SystemUtils.showFragmentToastResource(contactUsDialog, R.string.wechat_lower_version_hint);
        }
    }

    private static final void initViews$lambda$1(ContactUsDialog contactUsDialog, View view) {
        // Closing only dismisses; the dialog holds no other state to clear.
        contactUsDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Dialog button callbacks are ignored; all clicks come from the listeners set in initViews.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
