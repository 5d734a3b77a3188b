/*
 * Bottom sheet for creating or editing a contact UserProfile. initViews copies the profile into
 * the inflated DetailBinding and wires each control to a ContactEditClickListener or
 * ContactSwitchListener instance, and those listeners call back into this dialog's public members.
 * Saving copies the form back into the same profile object and validates it; only on success does
 * it pass the profile to onSave and dismiss. The permission status label is refreshed both at
 * setup and on each onStart.
 */
package app.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import com.ant.helper.launcher.common.widget.RoundImageView;
import com.ant.helper.launcher.module.ability.ReqPermissionDialog;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.util.ArrayList;

import app.account.ContactCache;
import app.account.binding.DetailBinding;
import app.asset.PermissionChecker;
import app.binding.AppHolder;
import app.binding.LauncherHolder;
import app.blur.BaseBottomSheetDialog;
import app.common.dialogs.SystemUtils;
import app.keepalive.ui.ActivityRestarter;
import app.profile.model.UserProfile;
import app.tts2.IconResolver;
import app.shortcut.ItemClickListener;

public final class ContactEditDialog extends BaseBottomSheetDialog {
    public static final int $stable = 0;
    /**
     * Used for strings, toasts and permission requests, and, when it is a FragmentActivity, for
     * hosting the permission dialog.
     */
    public final Context context;
    /**
     * Edited in place: saveContact and the avatar buttons write into this instance, which is also
     * the object onSave receives.
     */
    public final UserProfile model;
    /**
     * Called with the profile only once all of saveContact's checks pass.
     */
    public final B7.c_2 onSave;
    /**
     * Built on the first getBinding call from LazyBindingFactory variant 1 with the dialog's
     * context.
     */
    public final kotlin.Lazy binding$delegate;

    public ContactEditDialog(Context context, UserProfile userProfile, B7.c_2 onSave) {
        super(context, 2132017446);
        u2.b_2.j(context, "context");
        u2.b_2.j(userProfile, "contactModel");
        this.context = context;
        this.model = userProfile;
        this.onSave = onSave;
        this.binding$delegate = L2.f_2.N(o7.d_2.NONE, new LazyBindingFactory(context, 1));
    }

    /**
     * Static so that listener case 7 can call it with the dialog. The form is copied into the
     * model before any check runs, so a rejected save still leaves the edited values on the shared
     * profile. The first failing check shows its toast and returns without calling onSave or
     * dismissing.
     */
    public static void saveContact(ContactEditDialog contactEditDialog) {
        u2.b_2.j(contactEditDialog, "this$0");
        String realName = contactEditDialog.getBinding().etRealName.getText().toString();
        String wechatName = contactEditDialog.getBinding().etWechatName.getText().toString();
        String phoneNumber = contactEditDialog.getBinding().etPhoneNumber.getText().toString();
        // Email is stored lower-cased; toLowerCase without a locale argument uses the device's
        // default locale.
        String lowerCase = contactEditDialog.getBinding().etEmail.getText().toString().toLowerCase();
        u2.b_2.i(lowerCase, "toLowerCase(...)");
        UserProfile userProfile = contactEditDialog.model;
        userProfile.setRealName(realName);
        userProfile.setWechatName(wechatName);
        userProfile.setPhoneNumber(phoneNumber);
        userProfile.setEmail(lowerCase);
        userProfile.setAutoAudio(contactEditDialog.getBinding().switchAutoAudio.isChecked());
        userProfile.setAutoVideo(contactEditDialog.getBinding().switchAutoVideo.isChecked());
        userProfile.setAutoSysCall(contactEditDialog.getBinding().switchAutoSysCall.isChecked());
        userProfile.setSmsCommand(contactEditDialog.getBinding().switchSmsCommand.isChecked());
        userProfile.setCallFailNotification(contactEditDialog.getBinding().switchCallFailNotification.isChecked());
        // The switch shows the card on the home screen, so the stored hideHome flag is its
        // inverse.
        userProfile.setHideHome(!contactEditDialog.getBinding().switchShowHome.isChecked());
        // Each checked call type adds its token followed by '&'. For example, phone and weVideo
        // checked give 'phone&weVideo&', and nothing checked gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (contactEditDialog.getBinding().cbPhone.isChecked()) {
            sb.append("phone&");
        }
        if (contactEditDialog.getBinding().cbPhoneSms.isChecked()) {
            sb.append("phoneSms&");
        }
        if (contactEditDialog.getBinding().cbWeAudio.isChecked()) {
            sb.append("weAudio&");
        }
        if (contactEditDialog.getBinding().cbWeVideo.isChecked()) {
            sb.append("weVideo&");
        }
        String callConfig = sb.toString();
        u2.b_2.i(callConfig, "toString(...)");
        userProfile.setCallConfig(callConfig);
        // Checks run in this order: real name, the two name-format checks, a required wechatName
        // when either auto switch or either ContactCache readiness check is on, phone length, call
        // types, email format, and a required email for failure notifications.
        if (K7.k_2.F0(userProfile.realName)) {
            SystemUtils.showToastResource(2131951848, contactEditDialog.context);
            return;
        }
        if (ActivityRestarter.isInvalidName(userProfile.realName)) {
            SystemUtils.showToastResource(2131951849, contactEditDialog.context);
            return;
        }
        if (ActivityRestarter.isInvalidName(userProfile.wechatName)) {
            SystemUtils.showToastResource(2131951851, contactEditDialog.context);
            return;
        }
        if ((userProfile.autoVideo || userProfile.autoAudio || ContactCache.isVoipReady(userProfile) || ContactCache.isVideoReady(userProfile)) && K7.k_2.F0(userProfile.wechatName)) {
            SystemUtils.showToastResource(2131951850, contactEditDialog.context);
            return;
        }
        // A phone number shorter than two characters is rejected, so '1' fails and '12' passes.
        if (userProfile.phoneNumber.length() < 2) {
            SystemUtils.showToastResource(2131951847, contactEditDialog.context);
            return;
        }
        if (K7.k_2.F0(userProfile.callConfig)) {
            SystemUtils.showToastResource(2131951844, contactEditDialog.context);
            return;
        }
        // An empty email passes here; a non-empty one must satisfy the '@' check.
        if (userProfile.email.length() > 0 && !K7.k_2.t0(userProfile.email, "@", false)) {
            SystemUtils.showToastResource(2131951846, contactEditDialog.context);
            return;
        }
        // With failure notifications switched on, an email becomes required.
        if (userProfile.callFailNotification) {
            String str = userProfile.email;
            if (str == null || K7.k_2.F0(str)) {
                SystemUtils.showToastResource(2131951845, contactEditDialog.context);
                return;
            }
        }
        // Reached only when every check above has passed; the callback runs before the sheet
        // closes.
        contactEditDialog.onSave.invoke(userProfile);
        contactEditDialog.dismiss();
    }

    @Override // androidx.appcompat.app.AppCompatDialog, android.app.Dialog, android.content.DialogInterface
    public final void dismiss() {
        super.dismiss();
    }

    @Override // app.blur.BaseBottomSheetDialog
    public final View createContentView() {
        // The root of the lazily built binding becomes the sheet's content, and every later
        // getBinding call returns views inside it.
        LinearLayout linearLayout = getBinding().root;
        u2.b_2.i(linearLayout, "getRoot(...)");
        return linearLayout;
    }

    @Override // app.blur.BaseBottomSheetDialog
    public final void initViews() {
        // The title choice depends only on whether the profile has an id.
        getBinding().tvTitle.setText(this.model.id == null ? 2131951873 : 2131952062);
        String phoneType = this.context.getString(2131952169);
        u2.b_2.i(phoneType, "getString(...)");
        String version = IconResolver.getVersion(AppHolder.getAppContext());
        // The call-type description gets a suffix naming the minimum version 8.0.48 when the
        // version read from IconResolver is 'Unknown' or compares below that.
        getBinding().tvCallTypeDesc.setText(u2.b_2.a(version, "Unknown") || IconResolver.compareVersion(version, "8.0.48") < 0 ? phoneType.concat(" 需微信8.0.48及以上") : phoneType);
        getBinding().etRealName.setText(this.model.realName);
        getBinding().etWechatName.setText(this.model.wechatName);
        getBinding().etPhoneNumber.setText(this.model.phoneNumber);
        getBinding().etEmail.setText(this.model.email);
        getBinding().switchAutoAudio.setChecked(this.model.autoAudio);
        getBinding().switchAutoVideo.setChecked(this.model.autoVideo);
        getBinding().switchAutoSysCall.setChecked(this.model.autoSysCall);
        getBinding().switchSmsCommand.setChecked(this.model.smsCommand);
        getBinding().switchCallFailNotification.setChecked(this.model.callFailNotification);
        // This is the inverse of hideHome, matching how saveContact writes it back.
        getBinding().switchShowHome.setChecked(!this.model.hideHome);
        ImageView ivAvatar = getBinding().ivAvatar;
        u2.b_2.i(ivAvatar, "ivAvatar");
        // loadAvatar receives the stored avatar key and the view to draw it in.
        ActivityRestarter.loadAvatar(this.model.avatar, ivAvatar);
        updateStatusLabel();
        TextView textView = getBinding().tvWechatTip;
        // Underline the tip link
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        getBinding().tvWechatTip.setOnClickListener(new ContactEditClickListener(this, 0));
        getBinding().tvPermissionStatus.setOnClickListener(new ContactEditClickListener(this, 6));
        // Switch listener variants 0 and 1 both offer the accessibility tip when their switch is
        // turned on.
        getBinding().switchAutoAudio.setOnCheckedChangeListener(new ContactSwitchListener(this, 0));
        getBinding().switchAutoVideo.setOnCheckedChangeListener(new ContactSwitchListener(this, 1));
        // Checkbox states come from the profile's call-type list, which holds the same tokens that
        // saveContact joins with '&'.
        ArrayList callConfigList = ContactCache.getCallConfigList(this.model);
        getBinding().cbPhone.setChecked(callConfigList.indexOf("phone") != -1);
        getBinding().cbPhoneSms.setChecked(callConfigList.indexOf("phoneSms") != -1);
        getBinding().cbWeAudio.setChecked(callConfigList.indexOf("weAudio") != -1);
        getBinding().cbWeVideo.setChecked(callConfigList.indexOf("weVideo") != -1);
        // Each switch listener is attached only after the switch has been set from the model, so
        // loading a checked value does not trigger a tip or a permission request.
        getBinding().switchAutoSysCall.setOnCheckedChangeListener(new ContactSwitchListener(this, 2));
        getBinding().btnSave.setOnClickListener(new ContactEditClickListener(this, 7));
        ((RoundImageView) getBinding().avatarPicker.ivCustom).setOnClickListener(new ContactEditClickListener(this, 8));
        // Tapping the avatar opens the gallery picker; the custom tile reuses this through
        // performClick.
        getBinding().ivAvatar.setOnClickListener(new ContactEditClickListener(this, 9));
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        getBehavior().setState(3);
        ((RoundImageView) getBinding().avatarPicker.ivDefault1).setOnClickListener(new ContactEditClickListener(this, 10));
        ((RoundImageView) getBinding().avatarPicker.ivDefault2).setOnClickListener(new ContactEditClickListener(this, 11));
        ((RoundImageView) getBinding().avatarPicker.ivDefault3).setOnClickListener(new ContactEditClickListener(this, 1));
        ((RoundImageView) getBinding().avatarPicker.ivDefault4).setOnClickListener(new ContactEditClickListener(this, 2));
        ((RoundImageView) getBinding().avatarPicker.ivDefault5).setOnClickListener(new ContactEditClickListener(this, 3));
        ((RoundImageView) getBinding().avatarPicker.ivDefault6).setOnClickListener(new ContactEditClickListener(this, 4));
        // The import button requests read-contacts permission before the contact search can open.
        getBinding().btnImportContact.setOnClickListener(new ContactEditClickListener(this, 5));
    }

    /**
     * Shows a snackbar offering to enable the accessibility service when auto answer is switched on.
     */
    public final void showPermissionTip(boolean checked) {
        if (checked) {
            // Nothing happens when the switch is turned off or the service is already on.
            if (!SystemUtils.isAccessibilityServiceEnabled(LauncherHolder.getLauncher())) {
                // The snackbar is hosted from the window's decor view, or from the binding root
                // when there is no window. Snackbar.make walks up from it to a CoordinatorLayout or
                // the content frame, and throws IllegalArgumentException when there is none.
                Window window = getWindow();
                View view = window != null ? window.getDecorView() : null;
                if (view == null) {
                    view = getBinding().root;
                }
                // 12 is not a listed case, so it falls to the default, which opens the permission
                // dialog. The action runs the listener and then dismisses the snackbar.
                ContactEditClickListener contactEditClickListener = new ContactEditClickListener(this, 12);
                com.google.android.material.snackbar.Snackbar
                        .make(view, "自动接听需无障碍权限，可现在开启，也可稍后前往设置页开启", com.google.android.material.snackbar.Snackbar.LENGTH_SHORT)
                        .setAction("现在开启", contactEditClickListener)
                        .show();
            }
        }
    }

    /**
     * All callers share the one DetailBinding held by the Lazy field.
     */
    public final DetailBinding getBinding() {
        return (DetailBinding) this.binding$delegate.getValue();
    }

    /**
     * A fragment manager is taken from a FragmentActivity or Fragment context. With any other context,
     * nothing is shown.
     */
    public final void showPermissionDialog() {
        Context context = this.context;
        if (context instanceof FragmentActivity) {
            ReqPermissionDialog.Companion.newInstance().show(((FragmentActivity) context).getSupportFragmentManager());
        } else if ((Object) context instanceof androidx.fragment.app.Fragment) {
            ReqPermissionDialog.Companion.newInstance().show(((androidx.fragment.app.Fragment) (Object) context).getChildFragmentManager());
        }
    }

    public final void updateStatusLabel() {
        // Label text, colour and background all follow the single isAllGranted result, so they
        // always agree.
        boolean allGranted = PermissionChecker.isAllGranted(this.context);
        getBinding().tvPermissionStatus.setText(this.context.getString(allGranted ? 2131951678 : 2131951677));
        getBinding().tvPermissionStatus.setTextColor(allGranted ? -13730510 : -1683200);
        getBinding().tvPermissionStatus.setBackgroundResource(allGranted ? 2131165374 : 2131165373);
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialog, androidx.activity.ComponentDialog, androidx.appcompat.app.AppCompatDialog, android.app.Dialog
    public final void onStart() {
        super.onStart();
        // Refreshing on every start picks up permission changes made while the sheet was not in
        // front.
        updateStatusLabel();
    }
}
