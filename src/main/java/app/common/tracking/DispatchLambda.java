/*
 * Routes one-argument callbacks from many screens through a single class: the constructor's caseId
 * picks a branch of invoke, and receiver is the object that branch casts and acts on. invoke
 * handles most cases inline and hands the rest to onAppSelected, onListUpdated, onPermissionResult
 * and onStringPicked, which switch on the same caseId, so each helper's default branch serves
 * exactly one remaining case. Branches with no value of their own return the shared Unit. The
 * caseId and the receiver's type must match, because each branch casts receiver without checking.
 */
package app.common.tracking;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

import com.angcyo.tablayout.DslSelectorConfig;
import com.angcyo.tablayout.DslTabLayout;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.common.http.ApiResponse;
import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.ability.account.LoginDialog;
import com.ant.helper.launcher.module.ability.auto.AutoTaskActivity;
import com.ant.helper.launcher.module.ability.call.MinimalAcceptCallActivity;
import com.ant.helper.launcher.module.ability.deviceinfo.DeviceInfoPermissionDialog;
import com.ant.helper.launcher.module.ability.feedback.QuestionUserFromDialog;
import com.ant.helper.launcher.module.ability.tts.clock.ClockSpeakSettingActivity;
import com.ant.helper.launcher.module.ability.vip.VipPaySuccessDialog;
import com.ant.helper.launcher.module.apps.widget.DockBar;
import com.ant.helper.launcher.module.home.model.AccountInfo;
import com.ant.helper.launcher.module.migrate.DeviceMigrateActivity;
import com.ant.helper.launcher.module.provider.DesktopProvider;
import com.ant.helper.launcher.module.vip.model.VipState;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import adapter.AppAdapter;
import app.call.minimal.InputBottomSheet;
import app.colorpicker.ContactEditDialog;
import app.common.LogUtilsKt;
import app.common.dialogs.SystemUtils;
import app.contact.sheet.ContactPickerDialog;
import app.contact.sheet.RecentContactDialog;
import app.contact.sheet.SysContact;
import app.data.AppContactRepository;
import app.callback2.ActionRunner;
import app.customization.CacheHolder;
import app.exit.AppExitManager;
import app.lorbedex.LorbeDexDialog;
import app.floatwindow.FloatWindow;
import app.keepalive.ui.ActivityRestarter;
import app.migrate.CancellableSocket;
import app.migrate.MigratePhase;
import app.profile.model.AppLauncher;
import app.profile.model.UserProfile;
import app.provider.ProviderState;
import app.stream.StreamSession;
import app.tasks.ActionRunnable;
import app.text.BooleanHashHelper;
import app.text.TextConcat;
import app.tts2.TtsManager;
import app.ui.dialog.AppInfoBottomSheet;

public final class DispatchLambda extends C7.k_2 implements B7.c_2 {
    /**
     * Chooses the branch in invoke and in the helper it calls; ids 3 and 7, and any id not listed,
     * fall to invoke's default branch.
     */
    public final int caseId;
    /**
     * Object that each branch casts to its own type, such as a dialog, an activity or a
     * SharedPreferences; pairing it with the wrong caseId fails with ClassCastException at that
     * cast.
     */
    public final Object receiver;

    public DispatchLambda(int caseId, Object receiver) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Value returned by every branch that produces no result of its own.
        kotlin.Unit unit = o7.o_2.a;
        // Default key text for case 13, kept when the clicked view is not a TextView or its text
        // is null.
        CharSequence sequence = "";
        TextView textView = null;
        switch (this.caseId) {
            case 0: {
                // The argument is ignored; only receiver is passed to DispatchSupport.trySendUnit.
                DispatchSupport.trySendUnit(this.receiver);
                return unit;
            }
            case 1: {
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                DispatchSupport.setRole(semanticsReceiver, this.receiver);
                return unit;
            }
            case 2: {
                // The request is resolved again without its font family (weight, style and
                // synthesis kept), and only the resolved typeface is returned.
                return DispatchSupport.resolveDefaultTypeface(this.receiver, obj);
            }
            case 4: {
                // The argument must be a Density; it is applied to the receiver node as its new
                // density.
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) obj;
                ((androidx.compose.ui.node.ComposeUiNode) this.receiver).setDensity(density);
                return unit;
            }
            case 5: {
                String key = (String) obj;
                androidx.navigation.NavDeepLink deepLink = (androidx.navigation.NavDeepLink) this.receiver;
                // The deep link's path, query and fragment argument names are merged into one
                // list. The result is true only when that list lacks the key.
                return !deepLink.getArgumentsNames$navigation_common_release().contains(key);
            }
            case 6: {
                // Delegates to DispatchSupport.fragmentViewObserver with the navigator and the
                // back-stack entry, and returns its result unchanged.
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj;
                return DispatchSupport.fragmentViewObserver((FragmentNavigator) this.receiver, navBackStackEntry);
            }
            // Marks the stream session as failed; the argument is ignored.
            case 8: {
                ((StreamSession) this.receiver).failed = true;
                return unit;
            }
            case 9: {
                DslSelectorConfig selectConfig = (DslSelectorConfig) obj;
                DslTabLayout tabLayout = (DslTabLayout) this.receiver;
                // Installs four selector callbacks, each bound to this tab layout: one f3.x_2 and
                // three f3.y_2 told apart by the int 0, 1 or 2.
                selectConfig.setOnStyleItemView(new f3.x_2(tabLayout, 0));
                selectConfig.setOnSelectItemView(new f3.y_2(tabLayout, 0));
                selectConfig.setOnSelectViewChange(new f3.y_2(tabLayout, 1));
                selectConfig.setOnSelectIndexChange(new f3.y_2(tabLayout, 2));
                return unit;
            }
            case 10: {
                // Writes the flag synchronously with commit and returns commit's boolean, which is
                // true when the write reached storage, so the caller gets the outcome as a
                // Boolean.
                return ((SharedPreferences) this.receiver).edit().putBoolean("user_exited", ((Boolean) obj).booleanValue()).commit();
            }
            case 11: {
                ApiResponse response = (ApiResponse) obj;
                LoginDialog loginDialog = (LoginDialog) this.receiver;
                // The loading popup is dismissed first on every outcome. After that, a null
                // response shows one resource toast, a success shows another and logs in with the
                // AccountInfo in the response data, and a failure toasts the server's message.
                loginDialog.dismissLoadingPopup();
                if (response == null) {
                    SystemUtils.toastResource(loginDialog, 2131952199);
                } else if (response.isSuccess()) {
                    SystemUtils.toastResource(loginDialog, 2131952206);
                    loginDialog.autoLoginAfterSuccess((AccountInfo) response.getData());
                } else {
                    SystemUtils.toast(loginDialog, response.getMsg());
                }
                return unit;
            }
            case 12:
                // Case 12 toggles the screen-on launch app; see onAppSelected.
                onAppSelected((AppLauncher) obj);
                return unit;
            case 13: {
                View clickedView = (View) obj;
                InputBottomSheet inputSheet = (InputBottomSheet) this.receiver;
                // at most 16 characters are accepted
                if (inputSheet.input.length() < 16) {
                    // Only a TextView click yields key text; any other view leaves the empty
                    // default.
                    if (clickedView instanceof TextView) {
                        textView = (TextView) clickedView;
                    }
                    if (textView != null) {
                        CharSequence text = textView.getText();
                        if (text != null) {
                            sequence = text;
                        }
                    }
                    String keyText = sequence.toString();
                    // The key text is spoken, appended to input and shown only when K7.k_2.F0
                    // returns false for it; updateViews runs either way while the length check
                    // passes.
                    if (!K7.k_2.F0(keyText)) {
                        TtsManager.INSTANCE.speakText(keyText, false);
                        inputSheet.input = BooleanHashHelper.append(inputSheet.input, keyText);
                        inputSheet.getBinding().tvInput.setText(inputSheet.input);
                    }
                    inputSheet.updateViews();
                }
                return unit;
            }
            case 14: {
                UserProfile userProfile = (UserProfile) obj;
                // A null profile is ignored.
                if (userProfile != null) {
                    MinimalAcceptCallActivity mata = (MinimalAcceptCallActivity) this.receiver;
                    String str = userProfile.avatar;
                    if (str == null) {
                        str = "";
                    }
                    // A missing avatar is stored as an empty string, and the view then loads the
                    // value returned by getAvatarUrl rather than the local one.
                    mata.setAvatarUrl(str);
                    // The call screen has one avatar view, shown while ringing and in the call.
                    ImageView inCallAvatar = mata.getBinding().ivInCallAvatar;
                    ActivityRestarter.loadAvatar(mata.getAvatarUrl(), inCallAvatar);
                }
                return unit;
            }
            // Cases 15, 16, 20 and 28 all refill a list; see onListUpdated.
            case 15:
                onListUpdated((List) obj);
                return unit;
            case 16:
                onListUpdated((List) obj);
                return unit;
            // Cases 17, 25 and 27 pass a permission result, unboxed to boolean, to
            // onPermissionResult.
            case 17:
                onPermissionResult((Boolean) obj);
                return unit;
            // Cases 18, 19 and 22 forward the picked string to onStringPicked.
            case 18:
                onStringPicked((String) obj);
                return unit;
            case 19:
                onStringPicked((String) obj);
                return unit;
            case 20:
                onListUpdated((List) obj);
                return unit;
            case 21: {
                VipState vipState = (VipState) obj;
                TextView textView1 = ((VipPaySuccessDialog) this.receiver).getBinding().titleText;
                StringBuilder sb = new StringBuilder();
                sb.append(vipState.getName());
                sb.append("会员");
                textView1.setText(sb.toString());
                // Zero or negative expiredTime shows the expired state. The dialog has one message
                // line: it shows the expiry, or for an expired plan the renewal hint.
                if (vipState.getExpiredTime() <= 0) {
                    ((VipPaySuccessDialog) this.receiver).getBinding().messageText.setText("已过期");
                    ((VipPaySuccessDialog) this.receiver).getBinding().messageText.setTextColor(((VipPaySuccessDialog) this.receiver).getResources().getColor(android.R.color.holo_red_light, null));
                    ((VipPaySuccessDialog) this.receiver).getBinding().messageText.setText("您的会员服务已过期，请重新开通");
                    ((VipPaySuccessDialog) this.receiver).getBinding().closeButton.setText("立即续费");
                } else {
                    // expiredTime is treated as the milliseconds remaining, so the shown date is
                    // now plus that span; for example 86,400,000 gives this same time tomorrow. A
                    // vipType of 5 shows 永久 (permanent) instead of a date.
                    Date date = new Date(System.currentTimeMillis() + vipState.getExpiredTime());
                    ((VipPaySuccessDialog) this.receiver).getBinding().messageText.setText(vipState.getVipType() == 5 ? "有效期至: 永久" : TextConcat.concat("有效期至: ", ((VipPaySuccessDialog) this.receiver).getDateFormat().format(date)));
                    ((VipPaySuccessDialog) this.receiver).getBinding().messageText.setTextColor(((VipPaySuccessDialog) this.receiver).getResources().getColor(android.R.color.darker_gray, null));
                }
                return unit;
            }
            case 22:
                onStringPicked((String) obj);
                return unit;
            case 23:
                onAppSelected((AppLauncher) obj);
                return unit;
            case 24:
                // Returns ActivityRestarter.isSameApp for the argument against the receiver's app,
                // giving the caller a Boolean result.
                return ActivityRestarter.isSameApp((AppLauncher) obj, (AppLauncher) this.receiver);
            case 25:
                onPermissionResult((Boolean) obj);
                return unit;
            case 26: {
                SysContact sysContact = (SysContact) obj;
                ContactEditDialog ced2 = (ContactEditDialog) this.receiver;
                ced2.getBinding().etRealName.setText(sysContact.name);
                // Whitespace in the picked number is removed before display, so "12 34 56" is
                // shown as "123456".
                ced2.getBinding().etPhoneNumber.setText(Pattern.compile("\\s+").matcher(sysContact.phoneNumber).replaceAll(""));
                return unit;
            }
            case 27:
                onPermissionResult((Boolean) obj);
                return unit;
            case 28:
                onListUpdated((List) obj);
                return unit;
            default:
                // Ids 3 and 7, and any id not matched above, ignore the argument and return a new
                // ActionRunner(9, receiver) built over the CacheHolder.
                return new ActionRunner(9, (CacheHolder) this.receiver);
        }
    }

    /**
     * Handles cases 12 and 23. The default branch is case 23, which passes 0 and the app to the
     * dock bar's onActionCallback.
     */
    public final void onAppSelected(AppLauncher appLauncher) {
        switch (this.caseId) {
            case 12:
                // A null app does nothing.
                if (appLauncher != null) {
                    // The comparison key is built by BooleanHashHelper.joinComponent from the
                    // package name, "/" and the activity name.
                    String appComponent = BooleanHashHelper.joinComponent(appLauncher.packageName, "/", appLauncher.activityName);
                    AutoTaskActivity ata = (AutoTaskActivity) this.receiver;
                    // When u2.b_2.a returns true for the stored setting and this key, the setting
                    // is cleared; otherwise this app replaces it. In both cases the adapter is
                    // then redrawn so the list shows the new selection.
                    if (u2.b_2.a(AppContactRepository.getSettings().getScreenOnLaunchApp(), appComponent)) {
                        AppContactRepository.getSettings().setScreenOnLaunchApp("");
                        SystemUtils.showToastResource(R.string.msg_clear_screen_on_launch_app, ata);
                    } else {
                        AppContactRepository.getSettings().setScreenOnLaunchApp(appComponent);
                        Context context = ata;
                        String string = context.getString(R.string.msg_set_screen_on_launch_app, appLauncher.title);
                        SystemUtils.showToast(context, string);
                    }
                    ((AppAdapter) ata.adapter.getValue()).notifyDataSetChanged();
                }
                return;
            default:
                ((DockBar) this.receiver).onActionCallback.invoke(0, appLauncher);
                return;
        }
    }

    /**
     * Replaces a screen's list contents and refreshes its adapter for cases 15, 16 and 20; the
     * default branch is case 28, the desktop widget provider.
     */
    public final void onListUpdated(List list) {
        switch (this.caseId) {
            case 15: {
                final ContactPickerDialog cpd = (ContactPickerDialog) this.receiver;
                cpd.items.clear();
                // group by phone number, keep the first contact of each group with the group size as call count
                LinkedHashMap byNumber = new LinkedHashMap();
                for (Object item : list) {
                    String phoneNumber = ((SysContact) item).phoneNumber;
                    Object group = byNumber.get(phoneNumber);
                    if (group == null) {
                        group = new ArrayList();
                        byNumber.put(phoneNumber, group);
                    }
                    ((List) group).add(item);
                }
                LinkedHashMap nonEmptyGroups = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) byNumber.entrySet()) {
                    if (!((List) entry.getValue()).isEmpty()) {
                        nonEmptyGroups.put(entry.getKey(), entry.getValue());
                    }
                }
                // Example: contacts A and C sharing one number and B with another give A with call
                // count 2, then B with call count 1; the LinkedHashMap keeps the order in which
                // numbers were first seen.
                ArrayList arrayList = new ArrayList(nonEmptyGroups.size());
                for (Map.Entry groupEntry : (Set<Map.Entry>) nonEmptyGroups.entrySet()) {
                    ((SysContact) ((List) groupEntry.getValue()).get(0)).setCallCount(((List) groupEntry.getValue()).size());
                    arrayList.add((SysContact) ((List) groupEntry.getValue()).get(0));
                }
                cpd.items.addAll(arrayList);
                ((AppAdapter) cpd.adapterHolder.getValue()).notifyDataSetChanged();
                return;
            }
            case 16: {
                final RecentContactDialog rcDialog = (RecentContactDialog) this.receiver;
                rcDialog.items.clear();
                // Recent contacts are shown exactly as given, with no grouping.
                rcDialog.items.addAll(list);
                ((AppAdapter) rcDialog.adapterHolder.getValue()).notifyDataSetChanged();
                return;
            }
            case 20: {
                ClockSpeakSettingActivity cst = (ClockSpeakSettingActivity) this.receiver;
                cst.items.clear();
                cst.items.addAll(list);
                ((AppAdapter) cst.adapter.getValue()).notifyDataSetChanged();
                return;
            }
            default:
                // Nothing is updated once the app has exited, and the check is repeated before the
                // widget notification.
                if (!AppExitManager.isExited()) {
                    ProviderState providerState = (ProviderState) this.receiver;
                    providerState.items.clear();
                    providerState.items.addAll(list);
                    String tag = providerState.tag;
                    String message = "DesktopProvider onUpdate " + list.size();
                    LogUtilsKt.validateLogArgs(tag, message);
                    Context context = providerState.context;
                    if (!AppExitManager.isExited()) {
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        // Tells every DesktopProvider widget instance that the collection behind
                        // R.id.pageHolder changed, so the widgets reload their items.
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(new ComponentName(context, DesktopProvider.class)), R.id.pageHolder);
                        LogUtilsKt.validateLogArgs("DesktopProvider", "DesktopProvider update");
                    }
                }
                return;
        }
    }

    /**
     * Case 17 checks the location switch, case 25 runs the stored Runnable, and the default (27)
     * restarts migration scanning.
     */
    public final void onPermissionResult(boolean granted) {
        switch (this.caseId) {
            case 17:
                // A denial never unchecks the switch.
                if (granted) {
                    ((DeviceInfoPermissionDialog) this.receiver).getBinding().locationSwitch.setChecked(true);
                }
                return;
            case 25:
                if (granted) {
                    ((Runnable) this.receiver).run();
                }
                return;
            default: {
                DeviceMigrateActivity migrateAct = (DeviceMigrateActivity) this.receiver;
                // A denial only shows a toast and leaves the current state untouched.
                if (!granted) {
                    SystemUtils.showToastResource(R.string.permission_denied, migrateAct);
                    return;
                }
                // Any running transfer is cancelled, and a fresh socket session with no peer is
                // set up before the switch to the scan phase.
                migrateAct.cancelTransfer();
                migrateAct.session = new CancellableSocket();
                migrateAct.peer = null;
                migrateAct.setState(MigratePhase.SCAN);
                // The hint text differs when familyContacts is set.
                migrateAct.getBinding().tvScanHint.setText(migrateAct.familyContacts ? "将子女端的联系人同步二维码放入框内" : migrateAct.getString(R.string.phone_scan_connect_desc));
                migrateAct.cancelled.set(true);
                com.google.common.util.concurrent.ListenableFuture providerFuture = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(migrateAct);
                // Once the camera provider future from ProcessCameraProvider.getInstance
                // completes, ActionRunnable(migrateAct, 21, future) runs on the main executor to
                // continue with the provider.
                providerFuture.addListener(new ActionRunnable(migrateAct, 21, providerFuture), SystemUtils.getMainExecutor(migrateAct));
                return;
            }
        }
    }

    /**
     * Handles cases 18, 19 and 22. The default branch is case 22, which forwards the value to the
     * app info sheet's onThemeSelected.
     */
    public final void onStringPicked(String value) {
        switch (this.caseId) {
            case 18: {
                QuestionUserFromDialog dialog = (QuestionUserFromDialog) this.receiver;
                // Choosing "其他" (other) shows the free-text field and relabels the button 提交
                // (submit) without uploading; any other choice is uploaded at once and hides the
                // field.
                if (u2.b_2.a(value, "其他")) {
                    dialog.getBinding().editText.setVisibility(View.VISIBLE);
                    dialog.getBinding().button.setText("提交");
                } else {
                    dialog.uploadSource(value);
                    dialog.getBinding().editText.setVisibility(View.GONE);
                    dialog.getBinding().button.setText("不告诉你");
                }
                return;
            }
            case 19: {
                ((LorbeDexDialog) this.receiver).settings.setGlobalBtnColor(value);
                // The colour is saved first. The live float button is repainted only when it
                // exists and its view contains item_layout.
                FloatWindow floatWindow = TopViewManager.INSTANCE.getGlobalFloatBtn();
                if (floatWindow != null) {
                    View floatView = floatWindow.view;
                    CardView cardView;
                    if (floatView != null) {
                        cardView = (CardView) floatView.findViewById(R.id.item_layout);
                    } else {
                        cardView = null;
                    }
                    if (cardView != null) {
                        // value must be a colour string that Color.parseColor accepts, such as
                        // "#FF5722".
                        cardView.setCardBackgroundColor(Color.parseColor(value));
                    }
                }
                return;
            }
            default:
                ((AppInfoBottomSheet) this.receiver).onThemeSelected.invoke(value);
                return;
        }
    }
}
