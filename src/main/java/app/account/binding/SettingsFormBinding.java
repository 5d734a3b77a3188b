package app.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;

import y2.a_2;

/**
 * Holds the VIP page's views: pay and other buttons, back image, help and restore-purchase rows,
 * loading indicator, the VIP type list with its fade edge, and the texts, in a LinearLayout root;
 * plus the VIP state, privileges and payment views, looked up in root by id. All fields are final.
 */
public final class SettingsFormBinding implements a_2 {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final TextView button2;

    @NonNull
    public final TextView button3;

    @NonNull
    public final TextView button4;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final LinearLayout layoutHelp;

    @NonNull
    public final LinearLayout layoutRestorePurchase;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvVipType;

    @NonNull
    public final TextView tvExpandToggle;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvRenewToggle;

    @NonNull
    public final TextView tvRestorePurchase;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView tvVipDescription;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final View viewVipTypeFadeEnd;

    // VIP state, privileges and payment views of the page, found in root by id (layout
    // vip_state_panel, included in the VIP page layout activity_wx_entry).
    @NonNull
    public final TextView qqGroupText;

    @NonNull
    public final TextView vipNameText;

    @NonNull
    public final ImageView vipBadge;

    @NonNull
    public final TextView vipExpireText;

    @NonNull
    public final TextView vipTipsText;

    @NonNull
    public final TextView vipActionText;

    @NonNull
    public final LinearLayout remainingLayout;

    @NonNull
    public final TextView remainingTimeText;

    @NonNull
    public final ProgressBar remainingProgress;

    @NonNull
    public final LinearLayout llOtherPayMethods;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvPrivilegesToggle;

    @NonNull
    public final LinearLayout llBuyTips;

    @NonNull
    public final TextView tvBuyTipsToggle;

    public SettingsFormBinding(
            @NonNull LinearLayout root,
            @NonNull TextView btnPay,
            @NonNull TextView button2,
            @NonNull TextView button3,
            @NonNull TextView button4,
            @NonNull ImageView ivBack,
            @NonNull ImageView imageView2,
            @NonNull LinearLayout layoutHelp,
            @NonNull LinearLayout layoutRestorePurchase,
            @NonNull LinearLayout linearLayout3,
            @NonNull LinearLayout linearLayout4,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvVipType,
            @NonNull TextView tvExpandToggle,
            @NonNull TextView tvHelp,
            @NonNull TextView tvLogin,
            @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvRenewToggle,
            @NonNull TextView tvRestorePurchase,
            @NonNull TextView tvUserAgreement,
            @NonNull TextView tvVipDescription,
            @NonNull TextView textView13,
            @NonNull TextView textView14,
            @NonNull TextView textView15,
            @NonNull TextView textView16,
            @NonNull View viewVipTypeFadeEnd
    ) {
        this.root = root;
        this.btnPay = btnPay;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.ivBack = ivBack;
        this.imageView2 = imageView2;
        this.layoutHelp = layoutHelp;
        this.layoutRestorePurchase = layoutRestorePurchase;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.progressBar = progressBar;
        this.rvVipType = rvVipType;
        this.tvExpandToggle = tvExpandToggle;
        this.tvHelp = tvHelp;
        this.tvLogin = tvLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRenewToggle = tvRenewToggle;
        this.tvRestorePurchase = tvRestorePurchase;
        this.tvUserAgreement = tvUserAgreement;
        this.tvVipDescription = tvVipDescription;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.viewVipTypeFadeEnd = viewVipTypeFadeEnd;
        this.qqGroupText = requireView(root, R.id.qq_group_text);
        this.vipNameText = requireView(root, R.id.vip_name_text);
        this.vipBadge = requireView(root, R.id.vip_badge);
        this.vipExpireText = requireView(root, R.id.vip_expire_text);
        this.vipTipsText = requireView(root, R.id.vip_tips_text);
        this.vipActionText = requireView(root, R.id.vip_action_text);
        this.remainingLayout = requireView(root, R.id.remaining_layout);
        this.remainingTimeText = requireView(root, R.id.remaining_time_text);
        this.remainingProgress = requireView(root, R.id.remaining_progress);
        this.llOtherPayMethods = requireView(root, R.id.ll_other_pay_methods);
        this.ivArrow = requireView(root, R.id.iv_arrow);
        this.tvPrivilegesToggle = requireView(root, R.id.tv_privileges_toggle);
        this.llBuyTips = requireView(root, R.id.ll_buy_tips);
        this.tvBuyTipsToggle = requireView(root, R.id.tv_buy_tips_toggle);
    }

    /** Finds a view the page must have, failing like a generated binding when it is missing. */
    private static <T extends View> T requireView(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
