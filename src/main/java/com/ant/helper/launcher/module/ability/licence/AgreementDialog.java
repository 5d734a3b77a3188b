package com.ant.helper.launcher.module.ability.licence;

import android.content.DialogInterface;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.ThreadHandler;
import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.databinding.DialogLicenceBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.data.AppSettings;
import app.launcher.actions.ActionLambda;
import app.licence.agreement.AgreementDialogClickListener;
import app.licence.agreement.AgreementDialogFactory;
import app.licence.agreement.AgreementDialogFunction;
import app.licence.agreement.ReturnsConstantFunction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The user agreement and privacy policy, shown by the Launcher on first start until agreed and
 * from the settings screen. The text comes from the server; when it cannot be loaded a link to
 * the Wi-Fi settings is shown, and agree / disagree still work.
 */
public final class AgreementDialog extends BaseDialogFragment {
    public static final AgreementDialogFactory Companion = new AgreementDialogFactory();

    /** Line where the privacy policy part of the text starts. */
    private static final Pattern PRIVACY_HEADING = Pattern.compile("(?m)^\\s*《?隐私政策");

    private static final int TAB_SELECTED = 0xFF1E88E5;
    private static final int TAB_NORMAL = 0xFF757575;

    /** Runs after agreeing, once the dialog is dismissed. */
    public Function0<?> callBack = ReturnsConstantFunction.INSTANCE;

    private final Lazy appSettings = LazyKt.lazy(new AgreementDialogFunction(this, 0));

    private DialogLicenceBinding binding;
    private TextView userTab;
    private TextView privacyTab;
    private TextView networkHint;

    @Override
    public View initDialogView() {
        binding = DialogLicenceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        View root = binding.getRoot();
        userTab = root.findViewById(R.id.tv_user_tab);
        privacyTab = root.findViewById(R.id.tv_privacy_tab);
        networkHint = root.findViewById(R.id.tv_network);
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());

        userTab.setOnClickListener(new AgreementDialogClickListener(this, 0));
        privacyTab.setOnClickListener(new AgreementDialogClickListener(this, 1));
        binding.tvAgree.setOnClickListener(new AgreementDialogClickListener(this, 2));
        binding.tvDisagree.setOnClickListener(new AgreementDialogClickListener(this, 3));
        networkHint.setOnClickListener(v -> new ActionLambda(this, 26, requireContext()).invoke());

        AgreementViewModel viewModel = new ViewModelProvider(this).get(AgreementViewModel.class);
        viewModel.agreementState.observe(this, this::showAgreement);
        viewModel.getAgreement();
    }

    /** "" means the text could not be loaded: the Wi-Fi link replaces it. */
    private void showAgreement(String text) {
        boolean loaded = text != null && !text.isEmpty();
        binding.tvContent.setText(loaded ? text : "");
        binding.tvContent.setVisibility(loaded ? View.VISIBLE : View.GONE);
        networkHint.setVisibility(loaded ? View.GONE : View.VISIBLE);
        selectTab(false);
    }

    /** Marks the tab and scrolls the text to its part: the top, or the privacy policy heading. */
    private void selectTab(boolean privacy) {
        userTab.setTextColor(privacy ? TAB_NORMAL : TAB_SELECTED);
        privacyTab.setTextColor(privacy ? TAB_SELECTED : TAB_NORMAL);
        TextView content = binding.tvContent;
        Layout layout = content.getLayout();
        int y = 0;
        if (privacy && layout != null) {
            Matcher matcher = PRIVACY_HEADING.matcher(content.getText());
            if (matcher.find()) {
                int visible = content.getHeight() - content.getTotalPaddingTop() - content.getTotalPaddingBottom();
                int maxScroll = Math.max(0, layout.getHeight() - visible);
                y = Math.min(layout.getLineTop(layout.getLineForOffset(matcher.end())), maxScroll);
            }
        }
        content.scrollTo(0, y);
    }

    private AppSettings getAppSettings() {
        return (AppSettings) appSettings.getValue();
    }

    public static void onUserTabClick(AgreementDialog sheet, View view) {
        sheet.selectTab(false);
    }

    public static void onPrivacyTabClick(AgreementDialog sheet, View view) {
        sheet.selectTab(true);
    }

    /** Stores the consent, closes the dialog, then runs callBack. */
    public static void onAgreeClick(AgreementDialog sheet, View view) {
        sheet.getAppSettings().setLicenceShow(true);
        sheet.dismiss();
        sheet.callBack.invoke();
    }

    /** Withdraws the consent; after 1 s the dialog and the launcher close and the process ends. */
    public static void onCancelClick(AgreementDialog sheet, View view) {
        sheet.getAppSettings().setLicenceShow(false);
        ThreadHandler.INSTANCE.delay(1000L, new AgreementDialogFunction(sheet, 1));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
