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
import androidx.navigation.fragment.FragmentNavigator;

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

import app.adapter.AppAdapter;
import app.call.minimal.InputBottomSheet;
import app.colorpicker.ContactEditDialog;
import app.common.LogUtilsKt;
import app.common.dialogs.SystemUtils;
import app.contact.sheet.ContactPickerDialog;
import app.contact.sheet.RecentContactDialog;
import app.contact.sheet.SysContact;
import app.data.AppContactRepository;
import app.dispose.DisposeAction;
import app.effect.EffectHost;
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

/**
 * Single callback that dispatches on caseId. Each case casts receiver and the argument to its own
 * types, so pairing a caseId with a different receiver type throws ClassCastException. Shared
 * cases hand off to the helper methods below, which switch on caseId again.
 */
public final class DispatchLambda extends C7.k_2 implements B7.c_2 {
    public final int caseId;
    public final Object receiver;

    public DispatchLambda(int caseId, Object receiver) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every case that only has side effects; the other cases return a computed
        // value.
        o7.o_2 unit = o7.o_2.a;
        CharSequence sequence = "";
        TextView textView = null;
        switch (this.caseId) {
            case 0: {
                ((N7.g_2) this.receiver).j(unit);
                return unit;
            }
            case 1: {
                W0.u_2 semanticsReceiver = (W0.u_2) obj;
                W0.s_2.b(semanticsReceiver, ((W0.f_2) this.receiver).a);
                return unit;
            }
            case 2: {
                d1.s_2 fontRequest = (d1.s_2) obj;
                d1.f_2 fontResolver = (d1.f_2) this.receiver;
                // The request is rebuilt with a null first field and fields b to e copied, and
                // only the g field of the resolved result is returned.
                return ((d1.t_2) fontResolver.a(new d1.s_2(null, fontRequest.b, fontRequest.c, fontRequest.d, fontRequest.e))).g;
            }
            case 4: {
                k1.b_2 density = (k1.b_2) obj;
                ((androidx.compose.ui.node.a_2) this.receiver).setDensity(density);
                return unit;
            }
            case 5: {
                String key = (String) obj;
                g2.v_2 navState = (g2.v_2) this.receiver;
                ArrayList removed = navState.d;
                // Every holder's b entries are merged into one list before being combined with d
                // and k. The result is true only when the final list lacks the key.
                Iterable holders = (Iterable) ((Map) navState.h.getValue()).values();
                ArrayList flattened = new ArrayList<>();
                for (g2.s_2 holder : (Iterable<g2.s_2>) holders) {
                    p7.q_2.n0(holder.b, flattened);
                }
                ArrayList remaining = p7.r_2.G0(flattened, removed);
                return !p7.r_2.G0((List) navState.k.getValue(), remaining).contains(key);
            }
            case 6: {
                g2.l_2 navBackStackEntry = (g2.l_2) obj;
                return new a.h_2((FragmentNavigator) this.receiver, 2, navBackStackEntry);
            }
            case 8: {
                ((StreamSession) this.receiver).failed = true;
                return unit;
            }
            case 9: {
                f3.l_2 selectConfig = (f3.l_2) obj;
                DslTabLayout tabLayout = (DslTabLayout) this.receiver;
                selectConfig.setOnStyleItemView(new f3.x_2(tabLayout, 0));
                selectConfig.setOnSelectItemView(new f3.y_2(tabLayout, 0));
                selectConfig.setOnSelectViewChange(new f3.y_2(tabLayout, 1));
                selectConfig.setOnSelectIndexChange(new f3.y_2(tabLayout, 2));
                return unit;
            }
            case 10: {
                // commit() writes synchronously and returns whether the write succeeded; that
                // Boolean is this case's result.
                return ((SharedPreferences) this.receiver).edit().putBoolean("user_exited", ((Boolean) obj).booleanValue()).commit();
            }
            case 11: {
                ApiResponse response = (ApiResponse) obj;
                LoginDialog loginDialog = (LoginDialog) this.receiver;
                // Dismissed first so the loading popup closes on all three outcomes: null
                // response, success, or failure.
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
                onAppSelected((AppLauncher) obj);
                return unit;
            case 13: {
                View clickedView = (View) obj;
                InputBottomSheet inputSheet = (InputBottomSheet) this.receiver;
                // at most 16 characters are accepted
                if (inputSheet.input.length() < 16) {
                    // A non-TextView click, or one with null text, leaves sequence as the empty
                    // string set at the top of invoke.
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
                    if (!K7.k_2.F0(keyText)) {
                        TtsManager.INSTANCE.speakText(keyText, false);
                        inputSheet.input = BooleanHashHelper.append(inputSheet.input, keyText);
                        inputSheet.getBinding().tvInput.setText(inputSheet.input);
                    }
                    // Runs even when nothing was appended.
                    inputSheet.updateViews();
                }
                return unit;
            }
            case 14: {
                UserProfile userProfile = (UserProfile) obj;
                // A null profile leaves the existing avatars untouched.
                if (userProfile != null) {
                    MinimalAcceptCallActivity mata = (MinimalAcceptCallActivity) this.receiver;
                    String str = userProfile.avatar;
                    if (str == null) {
                        // A null avatar becomes "", so avatarUrl is never null after this.
                        str = "";
                    }
                    mata.avatarUrl = str;
                    ImageView callAvatar = mata.getBinding().ivCallAvatar;
                    ActivityRestarter.loadAvatar(mata.avatarUrl, callAvatar);
                    ImageView inCallAvatar = mata.getBinding().ivInCallAvatar;
                    ActivityRestarter.loadAvatar(mata.avatarUrl, inCallAvatar);
                }
                return unit;
            }
            case 15:
                onListUpdated((List) obj);
                return unit;
            case 16:
                onListUpdated((List) obj);
                return unit;
            case 17:
                onPermissionResult((Boolean) obj);
                return unit;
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
                TextView textView1 = ((VipPaySuccessDialog) this.receiver).getBinding().tvVipName;
                StringBuilder sb = new StringBuilder();
                sb.append(vipState.getName());
                sb.append("会员");
                textView1.setText(sb.toString());
                // Zero or negative expiredTime shows the expired state.
                if (vipState.getExpiredTime() <= 0) {
                    ((VipPaySuccessDialog) this.receiver).getBinding().tvExpireTime.setText("已过期");
                    ((VipPaySuccessDialog) this.receiver).getBinding().tvExpireTime.setTextColor(((VipPaySuccessDialog) this.receiver).getResources().getColor(android.R.color.holo_red_light, null));
                    ((VipPaySuccessDialog) this.receiver).getBinding().tvDesc.setText("您的会员服务已过期，请重新开通");
                    ((VipPaySuccessDialog) this.receiver).getBinding().btnAction.setText("立即续费");
                } else {
                    // expiredTime is added to the current time as remaining milliseconds. For
                    // example, 86400000 gives a date one day from now.
                    Date date = new Date(System.currentTimeMillis() + vipState.getExpiredTime());
                    ((VipPaySuccessDialog) this.receiver).getBinding().tvExpireTime.setText(vipState.getVipType() == 5 ? "有效期至: 永久" : TextConcat.concat("有效期至: ", ((VipPaySuccessDialog) this.receiver).dateFormat.format(date)));
                    ((VipPaySuccessDialog) this.receiver).getBinding().tvExpireTime.setTextColor(((VipPaySuccessDialog) this.receiver).getResources().getColor(android.R.color.darker_gray, null));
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
                return ActivityRestarter.isSameApp((AppLauncher) obj, (AppLauncher) this.receiver);
            case 25:
                onPermissionResult((Boolean) obj);
                return unit;
            case 26: {
                SysContact sysContact = (SysContact) obj;
                ContactEditDialog ced2 = (ContactEditDialog) this.receiver;
                ced2.getBinding().tvName.setText(sysContact.name);
                // All whitespace is removed, so "12 34 56" is shown as "123456".
                ced2.getBinding().tvPhone.setText(Pattern.compile("\\s+").matcher(sysContact.phoneNumber).replaceAll(""));
                return unit;
            }
            case 27:
                onPermissionResult((Boolean) obj);
                return unit;
            case 28:
                onListUpdated((List) obj);
                return unit;
            // Every caseId without its own branch lands here, including 3 and 7.
            default:
                return new DisposeAction(9, (EffectHost) this.receiver);
        }
    }

    /**
     * Handles case 12 itself. Every other caseId routed here (23) forwards to the dock bar
     * callback with action 0.
     */
    public final void onAppSelected(AppLauncher appLauncher) {
        switch (this.caseId) {
            case 12:
                // A null launcher changes nothing and does not refresh the adapter.
                if (appLauncher != null) {
                    String appComponent = BooleanHashHelper.joinComponent(appLauncher.packageName, "/", appLauncher.activityName);
                    AutoTaskActivity ata = (AutoTaskActivity) this.receiver;
                    // Toggle: picking the app already stored clears it to "", and any other app
                    // replaces it.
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
     * Replaces the receiver's items with the new list. The default branch (case 28) serves the
     * desktop widget provider.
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
                // Nothing is updated once the app has exited. The check repeats before the widget
                // is notified.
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
                        // Notifies every widget instance of DesktopProvider that the pageHolder
                        // collection changed.
                        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetManager.getAppWidgetIds(new ComponentName(context, DesktopProvider.class)), R.id.pageHolder);
                        LogUtilsKt.validateLogArgs("DesktopProvider", "DesktopProvider update");
                    }
                }
                return;
        }
    }

    /**
     * Case 17 ticks the agreement box, case 25 runs the stored Runnable, and the default (27)
     * restarts migration scanning.
     */
    public final void onPermissionResult(boolean granted) {
        switch (this.caseId) {
            case 17:
                // A denial never unticks the box.
                if (granted) {
                    ((DeviceInfoPermissionDialog) this.receiver).getBinding().cbAgree.setChecked(true);
                }
                return;
            case 25:
                if (granted) {
                    ((Runnable) this.receiver).run();
                }
                return;
            default: {
                DeviceMigrateActivity migrateAct = (DeviceMigrateActivity) this.receiver;
                // On denial, only a toast is shown and the migration state is left as it was.
                if (!granted) {
                    SystemUtils.showToastResource(R.string.permission_denied, migrateAct);
                    return;
                }
                // Any running transfer is cancelled before the new socket replaces the session.
                migrateAct.cancelTransfer();
                migrateAct.session = new CancellableSocket();
                migrateAct.peer = null;
                migrateAct.setState(MigratePhase.SCAN);
                migrateAct.getBinding().tvScanHint.setText(migrateAct.familyContacts ? "将子女端的联系人同步二维码放入框内" : migrateAct.getString(R.string.phone_scan_connect_desc));
                migrateAct.cancelled.set(true);
                F.d_2 providerFuture = N.e_2.e(migrateAct);
                // The callback runs on the main executor, so it may touch views.
                providerFuture.e(new ActionRunnable(migrateAct, 21, providerFuture), SystemUtils.getMainExecutor(migrateAct));
                return;
            }
        }
    }

    public final void onStringPicked(String value) {
        switch (this.caseId) {
            case 18: {
                QuestionUserFromDialog dialog = (QuestionUserFromDialog) this.receiver;
                // "其他" reveals the free-text field and uploads nothing; any other choice is
                // uploaded immediately.
                if (u2.b_2.a(value, "其他")) {
                    dialog.getBinding().otherInput.setVisibility(View.VISIBLE);
                    dialog.getBinding().btnSubmit.setText("提交");
                } else {
                    dialog.uploadSource(value);
                    dialog.getBinding().otherInput.setVisibility(View.GONE);
                    dialog.getBinding().btnSubmit.setText("不告诉你");
                }
                return;
            }
            case 19: {
                ((LorbeDexDialog) this.receiver).settings.setGlobalBtnColor(value);
                FloatWindow floatWindow = TopViewManager.INSTANCE.getGlobalFloatBtn();
                if (floatWindow != null) {
                    View floatView = floatWindow.view;
                    CardView cardView;
                    if (floatView != null) {
                        cardView = (CardView) floatView.findViewById(R.id.item_layout);
                    } else {
                        cardView = null;
                    }
                    // With no global float button, or no item_layout in its view, only the setting
                    // changes.
                    if (cardView != null) {
                        cardView.setCardBackgroundColor(Color.parseColor(value));
                    }
                }
                return;
            }
            // Case 22: forwards the chosen value unchanged.
            default:
                ((AppInfoBottomSheet) this.receiver).onThemeSelected.invoke(value);
                return;
        }
    }
}
