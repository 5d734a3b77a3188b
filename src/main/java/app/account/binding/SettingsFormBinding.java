package app.account.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import y2.a_2;

/**
 * Holds the VIP page's views: pay and other buttons, back image, help and restore-purchase rows,
 * loading indicator, the VIP type list with its fade edge, and the texts, in a LinearLayout root.
 * All fields are final.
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
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
