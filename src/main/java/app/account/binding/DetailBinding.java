package app.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.ant.helper.launcher.R;

import y2.a_2;

/**
 * Views of the contact add / edit sheet (layout dialog_contact_edit): avatar and its picker,
 * name / phone / WeChat / e-mail fields, call-type boxes, auto-answer and other switches, the
 * permission status label, and the import and save buttons.
 */
public final class DetailBinding implements a_2 {

    /** The avatar picker row: a custom photo slot and six default avatars. */
    public static final class AvatarPicker {
        @NonNull
        public final View ivCustom;
        @NonNull
        public final View ivDefault1;
        @NonNull
        public final View ivDefault2;
        @NonNull
        public final View ivDefault3;
        @NonNull
        public final View ivDefault4;
        @NonNull
        public final View ivDefault5;
        @NonNull
        public final View ivDefault6;

        AvatarPicker(View root) {
            this.ivCustom = TimeWidgetPanelBinding.find(root, R.id.iv_custom);
            this.ivDefault1 = TimeWidgetPanelBinding.find(root, R.id.iv_default1);
            this.ivDefault2 = TimeWidgetPanelBinding.find(root, R.id.iv_default2);
            this.ivDefault3 = TimeWidgetPanelBinding.find(root, R.id.iv_default3);
            this.ivDefault4 = TimeWidgetPanelBinding.find(root, R.id.iv_default4);
            this.ivDefault5 = TimeWidgetPanelBinding.find(root, R.id.iv_default5);
            this.ivDefault6 = TimeWidgetPanelBinding.find(root, R.id.iv_default6);
        }
    }

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final AvatarPicker avatarPicker;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final EditText etRealName;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final EditText etWechatName;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final TextView tvWechatTip;
    @NonNull
    public final TextView tvCallTypeDesc;
    @NonNull
    public final CheckBox cbPhone;
    @NonNull
    public final CheckBox cbPhoneSms;
    @NonNull
    public final CheckBox cbWeAudio;
    @NonNull
    public final CheckBox cbWeVideo;
    @NonNull
    public final SwitchCompat switchAutoAudio;
    @NonNull
    public final SwitchCompat switchAutoVideo;
    @NonNull
    public final TextView tvPermissionStatus;
    @NonNull
    public final SwitchCompat switchAutoSysCall;
    @NonNull
    public final SwitchCompat switchSmsCommand;
    @NonNull
    public final SwitchCompat switchCallFailNotification;
    @NonNull
    public final SwitchCompat switchShowHome;
    @NonNull
    public final Button btnImportContact;
    @NonNull
    public final Button btnSave;

    private DetailBinding(View root) {
        this.root = (LinearLayout) root;
        this.avatarPicker = new AvatarPicker(TimeWidgetPanelBinding.find(root, R.id.avatar_picker));
        this.tvTitle = TimeWidgetPanelBinding.find(root, R.id.tv_title);
        this.ivAvatar = TimeWidgetPanelBinding.find(root, R.id.iv_avatar);
        this.etRealName = TimeWidgetPanelBinding.find(root, R.id.et_real_name);
        this.etPhoneNumber = TimeWidgetPanelBinding.find(root, R.id.et_phone_number);
        this.etWechatName = TimeWidgetPanelBinding.find(root, R.id.et_wechat_name);
        this.etEmail = TimeWidgetPanelBinding.find(root, R.id.et_email);
        this.tvWechatTip = TimeWidgetPanelBinding.find(root, R.id.tv_wechat_tip);
        this.tvCallTypeDesc = TimeWidgetPanelBinding.find(root, R.id.tv_call_type_desc);
        this.cbPhone = TimeWidgetPanelBinding.find(root, R.id.cb_phone);
        this.cbPhoneSms = TimeWidgetPanelBinding.find(root, R.id.cb_phone_sms);
        this.cbWeAudio = TimeWidgetPanelBinding.find(root, R.id.cb_we_audio);
        this.cbWeVideo = TimeWidgetPanelBinding.find(root, R.id.cb_we_video);
        this.switchAutoAudio = TimeWidgetPanelBinding.find(root, R.id.switch_auto_audio);
        this.switchAutoVideo = TimeWidgetPanelBinding.find(root, R.id.switch_auto_video);
        this.tvPermissionStatus = TimeWidgetPanelBinding.find(root, R.id.tv_permission_status);
        this.switchAutoSysCall = TimeWidgetPanelBinding.find(root, R.id.switch_auto_sys_call);
        this.switchSmsCommand = TimeWidgetPanelBinding.find(root, R.id.switch_sms_command);
        this.switchCallFailNotification = TimeWidgetPanelBinding.find(root, R.id.switch_call_fail_notification);
        this.switchShowHome = TimeWidgetPanelBinding.find(root, R.id.switch_show_home);
        this.btnImportContact = TimeWidgetPanelBinding.find(root, R.id.btn_import_contact);
        this.btnSave = TimeWidgetPanelBinding.find(root, R.id.btn_save);
    }

    /** Inflates dialog_contact_edit without a parent (the sheet sets it as its content view). */
    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return new DetailBinding(inflater.inflate(R.layout.dialog_contact_edit, null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
