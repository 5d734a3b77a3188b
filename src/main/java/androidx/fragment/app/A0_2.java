package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ant.helper.launcher.R;

import app.account.binding.DialogBinding;
import app.account.binding.SearchListBinding;
import app.account.binding.StarUsBinding;
import app.account.binding.TextRowBinding;
import app.account.binding.TwoTextEditBinding;
import app.account.binding.ValneVanConsentBinding;
import app.account.binding.ValneVanPermissionBinding;
import binding.ClickListener;
import binding.DeviceInfoPermissionBinding;
import binding.FeedbackBinding;
import databinding.AudioRecordingBinding;
import kotlin.jvm.functions.Function0;

/**
 * Argument-less producers for fragments, chosen by id: the view bindings of the app's dialogs
 * (inflated with the fragment's LayoutInflater) and the default view-model owner of a fragment.
 */
public final class A0_2 implements Function0<Object> {

    private final Fragment fragment;
    private final int id;

    public A0_2(Fragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    /** Each call builds a new binding; the callers keep the result in a lazy. */
    @Override
    public Object invoke() {
        switch (id) {
            case 1: {
                // AboutDefaultDesktopDialog
                View root = inflate(R.layout.dialog_about_default_desktop);
                return new TextRowBinding((LinearLayout) root,
                        (TextView) require(root, R.id.about_default_desktop_text));
            }
            case 9: {
                // DeviceInfoPermissionDialog
                View root = inflate(R.layout.dialog_device_info_permission);
                return new DeviceInfoPermissionBinding((NestedScrollView) root,
                        (SwitchCompat) require(root, R.id.device_info_usage_access_switch),
                        (SwitchCompat) require(root, R.id.device_info_location_switch),
                        require(root, R.id.device_info_permission_row),
                        (ImageView) require(root, R.id.device_info_close));
            }
            case 10: {
                // ContactUsDialog
                View root = inflate(R.layout.dialog_contact_us);
                return new ClickListener((ConstraintLayout) root,
                        (TextView) require(root, R.id.contact_us_qq_group_text),
                        require(root, R.id.contact_us_customer_service_button),
                        require(root, R.id.contact_us_close_button));
            }
            case 11: {
                // FeedbackDialog
                View root = inflate(R.layout.dialog_feedback);
                return new FeedbackBinding((NestedScrollView) root,
                        (EditText) require(root, R.id.feedback_edit_text),
                        (EditText) require(root, R.id.feedback_contact_edit_text),
                        (Button) require(root, R.id.feedback_submit_button));
            }
            case 13: {
                // QuestionUserFromDialog
                View root = inflate(R.layout.dialog_question_user_from);
                return new SearchListBinding((ConstraintLayout) root,
                        (Button) require(root, R.id.question_user_from_button),
                        (EditText) require(root, R.id.question_user_from_edit_text),
                        (RecyclerView) require(root, R.id.question_user_from_recycler));
            }
            case 14: {
                // StarUsDialog
                View root = inflate(R.layout.dialog_star_us);
                return new StarUsBinding((ConstraintLayout) root,
                        require(root, R.id.star_us_dismiss),
                        require(root, R.id.star_us_rank1),
                        require(root, R.id.star_us_rank2),
                        require(root, R.id.star_us_rank3),
                        require(root, R.id.star_us_rank4),
                        require(root, R.id.star_us_rank5));
            }
            case 15: {
                // ValneVanConsentDialog
                View root = inflate(R.layout.dialog_valnevan_consent);
                return new ValneVanConsentBinding((LinearLayout) root,
                        (TextView) require(root, R.id.valnevan_consent_message_text),
                        (TextView) require(root, R.id.valnevan_consent_cancel),
                        (TextView) require(root, R.id.valnevan_consent_confirm));
            }
            case 16: {
                // ValneVanPermissionDialog
                View root = inflate(R.layout.dialog_valnevan_permission);
                return new ValneVanPermissionBinding((NestedScrollView) root,
                        (SwitchCompat) require(root, R.id.valnevan_overlay_switch),
                        (SwitchCompat) require(root, R.id.valnevan_usage_access_switch),
                        (SwitchCompat) require(root, R.id.valnevan_accessibility_switch),
                        (SwitchCompat) require(root, R.id.valnevan_backend_alert_switch),
                        require(root, R.id.valnevan_alert_backend_row),
                        require(root, R.id.valnevan_alert_backend_desc),
                        require(root, R.id.valnevan_permission_grant),
                        require(root, R.id.valnevan_permission_cancel));
            }
            case 21: {
                // VipBuyDialog: titleText cancels, subtitleText confirms the code in editText.
                View root = inflate(R.layout.dialog_vip_buy);
                return new TwoTextEditBinding((LinearLayout) root,
                        (TextView) require(root, R.id.vip_buy_cancel),
                        (TextView) require(root, R.id.vip_buy_confirm),
                        (EditText) require(root, R.id.vip_buy_code_input));
            }
            case 27:
                // AudioRecordingDialog
                return AudioRecordingBinding.inflate(fragment.getLayoutInflater());
            case 28:
                // SelectAppWidgetDialog
                return DialogBinding.inflate(fragment.getLayoutInflater());
            case 29:
                // Default owner of fragment view models (viewModels() without ownerProducer).
                return fragment;
            default:
                throw new IllegalStateException("No producer for id " + id);
        }
    }

    private View inflate(int layoutId) {
        LayoutInflater inflater = fragment.getLayoutInflater();
        return inflater.inflate(layoutId, null, false);
    }

    private static View require(View root, int viewId) {
        View view = root.findViewById(viewId);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(viewId)));
        }
        return view;
    }
}
