/*
 * Routes clicks on the VIP screen of WXEntryActivity by the action code given at construction. The
 * codes close the screen, start payment through either of two paths, toggle the other payment
 * methods, or buy after checking the login. They can also open the help document or, for any other
 * code, the contact dialog. Both payment paths first require a non-null vipType and then pass
 * checkPaymentThen a WxEntryAction whose code selects what it does.
 */
package app.ui;

import app.account.auth.LoginDialogFactory;
import app.common.dialogs.SystemUtils;
import app.data.AppContactRepository;
import app.feedback.ContactDialogProvider;
import app.text.StringUtils;
import app.util.Checks;
import vip.VipBuyCompanion;

import android.content.Intent;
import android.view.View;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.module.ability.account.LoginDialog;
import com.ant.helper.launcher.module.ability.doc.DocWebActivity;
import com.ant.helper.launcher.module.ability.feedback.ContactUsDialog;
import com.ant.helper.launcher.module.ability.vip.VipBuyDialog;
import com.ant.helper.launcher.module.vip.model.VipType;
import com.ant.helper.launcher.wxapi.WXEntryActivity;

public final class VipOptionClickListener implements View.OnClickListener {

    public final int action;
    public final WXEntryActivity activity;

    public VipOptionClickListener(WXEntryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                // A null vipType gets the plans-load-failed toast and nothing else.
                VipType vipType = this.activity.vipType;
                if (vipType == null) {
                    SystemUtils.showToastResource(R.string.vip_plans_load_failed, this.activity);
                } else if (vipType.getVipType() == 5) {
                    SystemUtils.showToastResource(R.string.vip_live_version_not_supported, this.activity);
                } else {
                    // The code given to WxEntryAction (2 here, 3 for action 2) selects its
                    // behaviour.
                    this.activity.checkPaymentThen(new WxEntryAction(this.activity, 2));
                }
                return;
            }
            case 2: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                if (this.activity.vipType == null) {
                    SystemUtils.showToastResource(R.string.vip_plans_load_failed, this.activity);
                } else {
                    this.activity.checkPaymentThen(new WxEntryAction(this.activity, 3));
                }
                return;
            }
            case 3: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                // The flag drives both the layout visibility and the arrow, so they stay in step.
                // True shows the layout with the arrow at -90 degrees; false hides it with the
                // arrow at 90.
                this.activity.isPayProcessing = !this.activity.isPayProcessing;
                View layout = this.activity.getBinding().llOtherPayMethods;
                Checks.checkNotNullExpressionValue(layout, "llOtherPayMethods");
                layout.setVisibility(this.activity.isPayProcessing ? View.VISIBLE : View.GONE);
                this.activity.getBinding().ivArrow.animate()
                        .rotation(this.activity.isPayProcessing ? -90.0f : 90.0f)
                        .setDuration(180L)
                        .start();
                return;
            }
            case 4: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                // Login counts as present only when both token and id are non-empty. Otherwise the
                // login dialog opens with WxEntryAction codes 6, 7 and 9 for its three callbacks,
                // and a tip toast is shown.
                if (StringUtils.isEmpty(AppContactRepository.getSettings().getAccountToken()) || StringUtils.isEmpty(AppContactRepository.getSettings().getAccountId())) {
                    LoginDialog.Companion companion = LoginDialog.Companion;
                    WxEntryAction onDismiss = new WxEntryAction(this.activity, 6);
                    WxEntryAction onConfirmAction = new WxEntryAction(this.activity, 7);
                    WxEntryAction loginCancelAction = new WxEntryAction(this.activity, 9);
                    companion.getClass();
                    Checks.showDialogFragment(this.activity, LoginDialogFactory.createLoginDialog(onDismiss, onConfirmAction, loginCancelAction));
                    SystemUtils.showToastResource(R.string.vip_login_required_tip, this.activity);
                }
                else {
                    // When logged in, the buy dialog opens with a WxEntryCallback of code 7, a
                    // margin of 20, wrap-content sizing, a transparent background and
                    // setOutCancel(true).
                    VipBuyCompanion companion2 = VipBuyDialog.Companion;
                    WxEntryCallback callback = new WxEntryCallback(this.activity, 7);
                    companion2.getClass();
                    BaseDialogFragment dialog = new VipBuyDialog(callback);
                    dialog.setMargin(20);
                    dialog.setUseWrapContent(true, true);
                    dialog.setDialogTransparent(true);
                    dialog.setOutCancel(true);
                    Checks.showDialogFragment(this.activity, dialog);
                }
                return;
            }
            case 5: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                int defaultValue2 = DocWebActivity.DEFAULT_VALUE2;
                String str = this.activity.getString(R.string.vip_doc_title);
                Checks.checkNotNullExpressionValue(str, "getString(...)");
                // The document screen reads its title and address from the extra_title and
                // extra_url extras.
                this.activity.startActivity(new Intent(this.activity, DocWebActivity.class)
                        .putExtra("extra_title", str)
                        .putExtra("extra_url", "https://www.vendor.example/docs/helpervip"));
                return;
            }
            // Any code other than 0 to 5 lands here, including negative ones.
            default: {
                Checks.checkNotNullParameter(this.activity, "this$0");
                ContactUsDialog.Companion.getClass();
                Checks.showDialogFragment(this.activity, ContactDialogProvider.createDialog());
                return;
            }
        }
    }
}
