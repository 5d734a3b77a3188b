/*
 * Routes a view click to one of many unrelated actions. The integer kind is fixed at construction
 * and picks a switch branch, and each branch casts target to the type it needs before acting.
 * Depending on the branch, the action closes a screen, speaks text, opens settings or the lock
 * screen, starts a picker, or changes a Material text field or date picker. Every branch returns
 * right after its action. Any kind without its own case, including 13, falls to the camera-view
 * branch.
 */
package app.media;

import android.content.Context;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import app.account.ActionItemDelegate;
import app.account.ContactCache;
import app.account.GroupRowHolder;
import app.binding.LauncherHolder;
import app.common.dialogs.SystemUtils;
import app.keepalive.ui.ActivityRestarter;
import app.merchant.AppPage;
import app.profile.model.Clock;
import app.setting.lock.LockSettingDialog;
import app.tts2.TtsManager;

import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.media.LocalAlbumActivity;
import com.ant.helper.launcher.module.media.LocalVideoActivity;
import com.ant.helper.launcher.module.mer.MerchantPayActivity;
import com.ant.helper.launcher.module.setting.LockActivity;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.module.quavevia.PicConfigActivity;
import com.ant.helper.launcher.module.quavevia.PicPlayActivity;
import com.ant.helper.launcher.module.tts.DialectSelectionPopup;
import com.ant.helper.launcher.widget.timer.TimeWeatherWidget;
import com.ant.helper.launcher.widget.timer.TimeWidget;
import com.ant.helper.launcher.wxapi.WxScanCodeDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.luck.lib.camerax.CustomCameraView;

import java.text.SimpleDateFormat;

import com.google.android.material.textfield.TextInputLayout;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Kinds 0–12 and 14–16 have their own cases, and any other
     * value uses the default branch.
     */
    public final int kind;

    /**
     * Must be the type the chosen branch casts to, or the click throws ClassCastException. For
     * example, kind 9 needs a Context and kind 14 needs a TextInputLayout.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            // Kinds 0, 1 and 7 only finish their activity, which closes the album, video or
            // picture-play screen.
            case 0: {
                LocalAlbumActivity localAlbumActivity = (LocalAlbumActivity) this.target;
                ActivityRestarter companion = LocalAlbumActivity.Companion;
                u2.b_2.j(localAlbumActivity, "this$0");
                localAlbumActivity.finish();
                return;
            }
            case 1: {
                LocalVideoActivity this_run = (LocalVideoActivity) this.target;
                ActivityRestarter companion = LocalVideoActivity.Companion;
                u2.b_2.j(this_run, "this$0");
                this_run.finish();
                return;
            }
            // Passes the activation-code title, the contact-support message, an empty string, the
            // input hint and an AppPage built with 2 to u2.b_2.v.
            case 2: {
                MerchantPayActivity merchantPayActivity = (MerchantPayActivity) this.target;
                int initialFlags = MerchantPayActivity.INITIAL_FLAGS;
                u2.b_2.j(merchantPayActivity, "this$0");
                u2.b_2.v(merchantPayActivity, "使用激活码激活", "请联系客服获取激活码", "", "输入激活码", new AppPage(merchantPayActivity, 2));
                return;
            }
            case 3: {
                Clock clock = (Clock) this.target;
                int defaultValue = GroupRowHolder.viewType;
                u2.b_2.j(clock, "$item");
                TtsManager instance = TtsManager.INSTANCE;
                TtsManager.getPrefs().preferences.getBoolean("max_volumn", false);

                // The hour announcement comes first and the clock's note is appended directly
                // after it, with no separator.
                StringBuilder sb = new StringBuilder();
                sb.append(TtsManager.formatHourAnnouncement(clock));
                sb.append(TtsManager.getClockNote(clock));
                // The spoken text is the formatted clock time followed by its note text.
                instance.speakText(sb.toString(), true);
                return;
            }

            // Runs whatever action the delegate holds in onClick, so the behaviour is set by
            // whoever built the delegate.
            case 4: {
                ActionItemDelegate actionItemDelegate = (ActionItemDelegate) this.target;
                u2.b_2.j(actionItemDelegate, "this$0");
                actionItemDelegate.onClick.invoke();
                return;
            }

            case 5: {
                LockSettingDialog lockSettingDialog = (LockSettingDialog) this.target;
                int defaultStyle = LockSettingDialog.DEFAULT_STYLE;
                u2.b_2.j(lockSettingDialog, "this$0");
                // Opens the lock screen from the dialog's context, passing true.
                ActivityRestarter.launchLock(lockSettingDialog.context, true);
                return;
            }

            case 6: {
                PicConfigActivity picConfigActivity = (PicConfigActivity) this.target;
                ContactCache companion = PicConfigActivity.Companion;
                u2.b_2.j(picConfigActivity, "this$0");
                picConfigActivity.pickLauncher.launch("image/*");
                return;
            }

            case 7: {
                PicPlayActivity picPlayActivity = (PicPlayActivity) this.target;
                ContactCache companion = PicPlayActivity.Companion;
                u2.b_2.j(picPlayActivity, "this$0");
                picPlayActivity.finish();
                return;
            }

            case 8: {
                DialectSelectionPopup dialectSelectionPopup = (DialectSelectionPopup) this.target;
                int i = DialectSelectionPopup.DEFAULT_POSITION;
                u2.b_2.j(dialectSelectionPopup, "this$0");
                dialectSelectionPopup.f();
                return;
            }
            // Kinds 9 and 10 both handle widget clicks: kind 9 opens settings and kind 10 speaks
            // the time.
            case 9: {
                Context context = (Context) this.target;
                int defaultStyle = TimeWeatherWidget.INITIAL_STATE;
                u2.b_2.j(context, "$context");
                LauncherHolder launcherHolder = Launcher.launcherHolder;
                // With the desktop locked only a toast is shown and settings stay closed.
                if (LauncherHolder.getLauncher().getAppConfig().isLockScreen()) {
                    SystemUtils.showToastResource(2131951936, context);
                } else {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    // Settings open only when the launcher's config reports the desktop unlocked.
                    ActivityRestarter.launchSettings(context, false, 6);
                }
                return;
            }

            case 10: {
                TimeWeatherWidget timeWeatherWidget = (TimeWeatherWidget) this.target;
                int defaultStyle = TimeWeatherWidget.INITIAL_STATE;
                u2.b_2.j(timeWeatherWidget, "this$0");
                TtsManager instance = TtsManager.INSTANCE;
                // Reads the current time text when the click happens, so repeated taps speak the
                // up-to-date time.
                TtsManager.speak(TimeWidget.currentTimeText());
                return;
            }
            case 11:
                WxScanCodeDialog.onCloseClick((WxScanCodeDialog) this.target, view);
                return;
            case 12: {
                // Material's own header-toggle handler (calendar / text input switch) is private:
                // the click is handed to the picker's toggle button unless that is the clicked view.
                View toggle = ((MaterialDatePicker) this.target).requireView()
                        .findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle);
                if (toggle != null && toggle != view) {
                    toggle.performClick();
                }
                return;
            }
            case 14: {
                TextInputLayout clearableField = (TextInputLayout) this.target;
                // The field has no EditText until one is attached. Without it the click is ignored
                // and the end icon is not refreshed.
                EditText editText = clearableField.getEditText();
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place instead of replacing it with new
                        // text. The end icon state is refreshed afterwards so it matches the
                        // now-empty field.
                        text.clear();
                    }
                    clearableField.refreshEndIconDrawableState();
                    return;
                }
                return;
            }
            case 15:
            {
                // The dropdown end icon toggles the field's dropdown list.
                EditText dropdownField = ((TextInputLayout) this.target).getEditText();
                // Any other EditText type, or a field with no EditText, makes the click do
                // nothing.
                if (dropdownField instanceof AutoCompleteTextView) {
                    AutoCompleteTextView autoComplete = (AutoCompleteTextView) dropdownField;
                    if (autoComplete.isPopupShowing()) {
                        autoComplete.dismissDropDown();
                    } else {
                        autoComplete.showDropDown();
                    }
                }
                return;
            }
            // Shows or hides the password by swapping the field's transformation method.
            case 16: {
                TextInputLayout passwordField = (TextInputLayout) this.target;
                TextView textView = passwordField.getEditText();
                if (textView != null) {
                    // The cursor position is taken before the transformation is swapped so it can
                    // be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = passwordField.getEditText();
                    // A field that is masked becomes plain text (null transformation). Any other
                    // field, including one with no transformation at all, becomes masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordField.getEditText().setTransformationMethod(null);
                    } else {
                        passwordField.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd returns -1 when there is no selection, and in that case no
                    // position is restored.
                    if (selectionEnd >= 0) {
                        passwordField.getEditText().setSelection(selectionEnd);
                    }
                    passwordField.refreshEndIconDrawableState();
                    return;
                }
                return;
            }
            // Catches every kind without its own case, so target must be a CustomCameraView for
            // those.
            default:
                CustomCameraView.a((CustomCameraView) this.target, view);
                return;
        }
    }
}
