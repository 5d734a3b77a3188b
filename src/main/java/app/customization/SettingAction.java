/*
 * Runs the actions behind the settings screen, with one instance per action, each bound to one
 * SettingActivity and to an actionId that picks the branch. invoke() is the entry point. Id 6
 * builds and returns the multi-type adapter that wires every row delegate to its click callbacks,
 * id 9 builds and returns the starting card list, and every other id runs invokeAction() and
 * returns Unit. Confirmation dialogs are handed another SettingAction as their confirm callback,
 * which chains actions: 2→7, 4→25, 11→8 and 27→26. Many branches write a flag through A0_2.T, find
 * their card by tag in the activity's card list and ask the adapter to redraw only that row.
 * Action 25 performs the exit cleanup behind a lock on the shared ExitState.
 */
package app.customization;

import android.accessibilityservice.AccessibilityService;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.service.notification.NotificationListenerService;
import android.telephony.TelephonyManager;

import androidx.recyclerview.widget.A0_2;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.ability.account.RegisterDialog;
import com.ant.helper.launcher.module.ability.feedback.ContactUsDialog;
import com.ant.helper.launcher.module.ability.feedback.FeedbackViewModel;
import com.ant.helper.launcher.module.ability.valnevan.ValneVanPermissionDialog;
import com.ant.helper.launcher.module.ability.keep.KeepAliveService;
import com.ant.helper.launcher.module.ability.licence.AgreementDialog;
import com.ant.helper.launcher.module.contact.ContactManagerActivity;
import com.ant.helper.launcher.module.home.model.Feedback;
import com.ant.helper.launcher.module.provider.DesktopProvider;
import com.ant.helper.launcher.R;
import com.ant.helper.launcher.module.setting.SettingActivity;
import com.ant.helper.launcher.watcher.NotificationWatcher;
import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

import app.account.SettingItem;
import app.account.AccountItemDelegate;
import app.account.ActionItemDelegate;
import app.account.TelteBexDelegate;
import app.account.ButtonRowDelegate;
import app.account.CallSettingsDelegate;
import app.account.ColorDotDelegate;
import app.account.ContactCache;
import app.account.ContactDelegate;
import app.account.DesktopSettingsDelegate;
import app.account.EmptyRowDelegate;
import app.account.FamilyAccountDelegate;
import app.account.GeneralSettingsDelegate;
import app.account.IconItemDelegate;
import app.account.ImageTextItemDelegate;
import app.account.SettingsSwitchDelegate;
import app.account.SmsSettingsDelegate;
import app.account.StatusSwitchDelegate;
import app.account.SwitchRowDelegate;
import app.account.SwitchSettingDelegate;
import app.callback.DebugLog;
import androidx.activity.result.ActivityResultLauncher;
import adapter.AppAdapter;
import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.OneToManyFlow;
import app.common.adapter.ItemDelegate;
import app.common.viewmodel.DelegatingLambda;
import app.data.AppContactRepository;
import app.data.AppSettings;
import app.valnevan.ui.PermissionCompanion;
import app.motion.SettingsLambda;
import app.licence.agreement.AgreementDialogFactory;
import app.common.dialogs.SystemUtils;
import app.account.auth.RegisterDialogCompanion;
import app.fall.FallDetectionManager;
import app.feedback.ContactUsDialogCompanion;
import app.force.ClockSpeakScheduler;
import app.force.ForceLauncher;
import app.force.PedometerManager;
import app.call.accept.CallStateListener;
import app.call.accept.LocationWatcher;
import app.contact.ContactManagerCompanion;
import app.keepalive.ui.ActivityRestarter;
import app.contact.sync.AutoFlowHelper;
import app.role.RoleHelper;
import app.text.BooleanHashHelper;
import app.tts2.AppStateHolder;
import app.tts2.BlockedPackages;
import app.tts2.TtsManager;
import app.binding.AppHolder;
import app.common.MainThreadLauncher;
import app.exit.AppExitAction;
import app.exit.AppExitManager;
import app.exit.ExitState;
import app.asset.PermissionChecker;
import app.ui.DialogHelper;
import app.vip.VipStatus;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

/**
 * A zero-argument Kotlin function object, so it can be passed wherever the Kotlin-side delegates
 * and dialogs expect a () -> Unit callback, or a () -> T callback for ids 6 and 9. The single
 * class covers many callbacks, and the int id chooses the behaviour.
 */
public final class SettingAction extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke() and invokeAction(). Ids with no matching case, including 6
     * and 9 when they reach invokeAction(), fall through to the default VIP refresh branch.
     */
    public final int actionId;
    /**
     * Every branch reads from or acts on this activity: its card list, adapter, view models,
     * fragment manager and launchers.
     */
    public final SettingActivity activity;

    /**
     * super(0) gives Lambda an arity of 0, which matches Function0. The id is stored as given and
     * is not range-checked, so an unknown id still works and lands in the default branches.
     */
    public SettingAction(SettingActivity settingActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = settingActivity;
    }

    /**
     * Runs the side-effect actions. Its switch has no case 6 or 9, because invoke() handles those
     * ids itself. If either id is passed straight to this method, it runs the default VIP refresh
     * instead. Each branch returns right after its work, so no branch falls into the next.
     */
    public final void invokeAction() {
        SettingActivity settingActivity = this.activity;
        // Shared counter for the tag searches below. It counts the items skipped before a match
        // and is set to -1 when the iterator runs out. For example, in the list built by id 9 the
        // order is vip, header, contact_manager_card, family_child_dual_cards, call_dual_cards, so
        // a search for "call_dual_cards" stops with index 4.
        int index = 0;
        switch (this.actionId) {
            // Starts location watching. The callback handed over is a SettingMenuAction bound to
            // the same activity with id 29, and its behaviour lives in that class.
            case 0:
                {
                    Lazy lazyInstance = LocationWatcher.lazyInstance;
                    LocationWatcher.start(new SettingMenuAction(settingActivity, 29));
                    return;
                }
            // Shows the agreement dialog, built from the shared ProviderLambda instance.
            // DialogHelper.showFragment attaches it to this activity.
            case 1:
                {
                    AgreementDialogFactory agreementDialogFactory = AgreementDialog.Companion;
                    ProviderLambda provider = ProviderLambda.INSTANCE;
                    // The call result is unused. It only throws if the companion reference is
                    // null, before the static factory is called.
                    agreementDialogFactory.getClass();
                    AgreementDialog dialog = AgreementDialogFactory.create(provider);
                    DialogHelper.showFragment(settingActivity, dialog);
                    return;
                }
            // Asks the user to confirm account deletion. The message warns that the data cannot be
            // recovered. A new SettingAction with id 7 becomes the confirm callback, so the
            // deletion request is sent only after confirmation. The two nulls after the title
            // leave the button labels to showConfirmDialog.
            case 2:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    String string = "注销账号";
                    String string2 =
                            "此操作将彻底删除您的账号数据，请谨慎确认，确认后数据不可恢复";
                    SettingAction settingAction = new SettingAction(settingActivity, 7);
                    DialogHelper.showConfirmDialog(
                            settingActivity, string, null, null, string2, null, settingAction, 22);
                    return;
                }
            // Builds the contact-us dialog through its companion factory and shows it on this
            // activity.
            case 3:
                {
                    ContactUsDialog.Companion.getClass();
                    ContactUsDialog dialog = ContactUsDialogCompanion.newInstance();
                    DialogHelper.showFragment(settingActivity, dialog);
                    return;
                }
            // Exit entry point. The confirmation appears only while AppExitManager.isExited() is
            // false, so once the exit has completed a tap does nothing.
            case 4:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    if (!AppExitManager.isExited()) {
                        String title = settingActivity.getString(2131952085);
                        String message = settingActivity.getString(2131952084);
                        String confirmText = settingActivity.getString(2131952082);
                        String cancelText = settingActivity.getString(2131952081);
                        // Argument order matches the call in action 2: activity, title, confirm
                        // label, cancel label, message. The confirm callback is id 25, which runs
                        // the actual exit cleanup. All four texts come from string resources.
                        DialogHelper.showConfirmDialog(
                                settingActivity,
                                title,
                                confirmText,
                                cancelText,
                                message,
                                null,
                                new SettingAction(settingActivity, 25),
                                16);
                    }
                    return;
                }
            // Opens the contact manager normally. Action 19 opens the same activity in
            // multi-selection mode for a result.
            case 5:
                settingActivity.startActivity(new Intent(settingActivity, ContactManagerActivity.class));
                return;
            // Confirm callback of action 2. The deletion is sent as a Feedback entry through the
            // feedback view model. It carries a fixed request title, the device text from
            // ContactCache.normalize and the current user id. This branch clears no local data
            // itself and only shows a toast from a string resource.
            case 7:
                {
                    FeedbackViewModel feedbackViewModel =
                            (FeedbackViewModel) settingActivity.feedbackViewModel.getValue();
                    HashSet blockedPackages = BlockedPackages.packages;
                    String deviceInfo = ContactCache.normalize(settingActivity);
                    String userId = A0_2.T(settingActivity).getUserId();
                    feedbackViewModel.submitFeedback(new Feedback("注销账号请求", deviceInfo, userId));
                    SystemUtils.showToastResource(2131951685, settingActivity);
                    return;
                }
            // Turns on the ValneVan mode and shows its top view.
            case 8:
                {
                    // This action also runs as the permission dialog's callback (see action 11).
                    // So it checks again that the screen is alive and that canValneVan() holds
                    // before changing anything.
                    if (!settingActivity.isFinishing()
                            && !settingActivity.isDestroyed()
                            && settingActivity.canValneVan()) {
                        // The flag is written first, so the overlay, the monitor service sync and
                        // refreshSettings() all run after the new value is stored.
                        A0_2.T(settingActivity).setValneVan(true);
                        TopViewManager.INSTANCE.showValneVanView();
                        Handler handler = ForceLauncher.mainHandler;
                        ForceLauncher.syncMonitorService();
                        settingActivity.refreshSettings();
                        // The search for the "force_desktop" row runs after refreshSettings(), so
                        // it looks in whatever card list that call leaves behind. When the row is
                        // absent the index stays -1 and no row is touched.
                        Iterator iterator = settingActivity.getCardList().iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Objects.equals(((SettingItem) iterator.next()).tag, "force_desktop")) {
                                break;
                            }
                            index++;
                        }
                        if (index != -1) {
                            ((SettingItem) settingActivity.getCardList().get(index)).setSelected(true);
                            settingActivity.getAdapter().notifyItemChanged(index);
                        }
                        return;
                    }
                    return;
                }
            // Turns on speakerphone for calls and starts the call state listener so the setting
            // takes effect. Then it redraws the "voice_grid_cards" row, found with the same tag
            // search as in action 8.
            case 10:
                {
                    A0_2.T(settingActivity).setCallAudioSpeaker(true);
                    CallStateListener.INSTANCE.startListening(settingActivity);
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    Iterator iterator = settingActivity.getCardList().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Objects.equals(((SettingItem) iterator.next()).tag, "voice_grid_cards")) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        // The redraw happens only if the tag was found. An index of -1 must not
                        // reach notifyItemChanged.
                        settingActivity.getAdapter().notifyItemChanged(index);
                    }
                    return;
                }
            case 11:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    // Nothing happens while the activity is finishing or destroyed, or while
                    // getSupportFragmentManager().isStateSaved() returns true.
                    if (!settingActivity.isFinishing()
                            && !settingActivity.isDestroyed()
                            && !settingActivity.getSupportFragmentManager().isStateSaved()) {
                        // Action 8 is built once and either run directly or wrapped as the dialog
                        // callback. Because action 8 checks canValneVan() again, running that
                        // callback while the permission is still missing changes nothing.
                        SettingAction enableValneVan = new SettingAction(settingActivity, 8);
                        if (!settingActivity.canValneVan()) {
                            PermissionCompanion dialogCompanion =
                                    ValneVanPermissionDialog.Companion;
                            // Wraps action 8 in the callback type the dialog field expects. The
                            // second argument, 18, selects the wrapper's behaviour inside
                            // DelegatingLambda.
                            DelegatingLambda callback = new DelegatingLambda(enableValneVan, 18);
                            dialogCompanion.getClass();
                            ValneVanPermissionDialog dialog = new ValneVanPermissionDialog();
                            // Dialog look and behaviour: sized to its content, a margin of 20, not
                            // full screen, a transparent background, and dismissible by touching
                            // outside.
                            dialog.setUseWrapContent(true, true);
                            dialog.setMargin(20);
                            dialog.setFullScreen(false);
                            dialog.setDialogTransparent(true);
                            dialog.setOutCancel(true);
                            dialog.callback = callback;
                            // DialogFragment.show() commits a fragment transaction, and that
                            // throws once the fragment manager has saved its state. The
                            // isStateSaved() check above exists to avoid that failure.
                            dialog.show(settingActivity.getSupportFragmentManager(), "ValneVanPermissionDialog");
                        } else {
                            enableValneVan.invoke();
                        }
                    }
                    return;
                }
            // Turns on the call-screen setting named ShutdownSysCallBtn and starts the call
            // listener. Then it redraws the "ui_quad_cards" row, found by tag.
            case 12:
                {
                    A0_2.T(settingActivity).setShutdownSysCallBtn(true);
                    CallStateListener.INSTANCE.startListening(settingActivity);
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    Iterator iterator = settingActivity.getCardList().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Objects.equals(((SettingItem) iterator.next()).tag, "ui_quad_cards")) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        // No redraw when no row carries the tag.
                        settingActivity.getAdapter().notifyItemChanged(index);
                    }
                    return;
                }
            // Turns on the lock-screen flag. Row 31, "desktop_grid_cards", in the list from id 9
            // takes its selected state from this flag. refreshSettings() then runs so the screen
            // reflects the change. While the activity is finishing or destroyed, nothing is
            // written.
            case 13:
                {
                    if (!settingActivity.isFinishing() && !settingActivity.isDestroyed()) {
                        A0_2.T(settingActivity).setLockScreen(true);
                        settingActivity.refreshSettings();
                    }
                    return;
                }
            // Turns on the RejectSysCallUnKnow flag and starts the call listener. Then it redraws
            // the "call_dual_cards" row, the same row action 23 redraws.
            case 14:
                {
                    A0_2.T(settingActivity).setRejectSysCallUnKnow(true);
                    CallStateListener.INSTANCE.startListening(settingActivity);
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    Iterator iterator = settingActivity.getCardList().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Objects.equals(((SettingItem) iterator.next()).tag, "call_dual_cards")) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        settingActivity.getAdapter().notifyItemChanged(index);
                    }
                    return;
                }
            // Turns on SMS speaking. No row is redrawn here, so the caller is left to update the
            // UI.
            case 15:
                A0_2.T(settingActivity).setSmsSpeak(true);
                return;
            // Ids 16, 17 and 18 behave the same: each opens the login dialog through the activity.
            case 16:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    settingActivity.showLoginDialog();
                    return;
                }
            case 17:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    settingActivity.showLoginDialog();
                    return;
                }
            case 18:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    settingActivity.showLoginDialog();
                    return;
                }
            // Opens the contact manager in multi-selection mode through the activity's registered
            // result launcher, so the chosen contacts come back to that launcher's callback rather
            // than to this action.
            case 19:
                {
                    ActivityResultLauncher<Intent> activityLauncher = settingActivity.contactWatcherLauncher;
                    ActivityRestarter contactManagerCompanion = ContactManagerActivity.Companion;
                    Intent intent2 = new Intent(settingActivity, ContactManagerActivity.class);
                    // Selection mode on with single selection off, which lets the user pick
                    // several contacts.
                    intent2.putExtra("extra_selection_mode", true);
                    intent2.putExtra("extra_single_selection", false);
                    activityLauncher.launch(intent2);
                    return;
                }
            // Sends the user to the system's default-apps screen. If that intent cannot be
            // started, the general settings screen is tried instead. If both fail, a toast
            // explains the manual path to choosing the system dialer.
            case 20:
                {
                    Context context = settingActivity;
                    try {
                        context.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                    } catch (Exception e) {
                        try {
                            context.startActivity(new Intent("android.settings.SETTINGS"));
                        } catch (Exception e1) {
                            SystemUtils.showToast(
                                    context,
                                    "请手动前往系统设置 → 应用 → 默认应用 → 电话，选择系统拨号器");
                        }
                    }
                    return;
                }
            // Runs the action the activity stored for later, if there is one, and then clears the
            // field. Because clearing happens after the call, an action stored during invoke() is
            // discarded too. With no pending action, only the clearing happens.
            case 21:
                {
                    Function0 function0 = settingActivity.pendingAction;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    settingActivity.pendingAction = null;
                    return;
                }
            // Asks to make this app the default dialer.
            case 22:
                {
                    try {
                        Intent intent;
                        RoleManager roleManager;
                        // On API 29 or later, when RoleManager is available and RoleHelper reports
                        // the dialer role is not held, the RoleManager request intent is used. In
                        // every other case, including API 29+ with the role already held, the
                        // older CHANGE_DEFAULT_DIALER intent carrying this package name is used.
                        if (Build.VERSION.SDK_INT >= 29
                                && (roleManager = settingActivity.getSystemService(RoleManager.class)) != null
                                && !RoleHelper.isDialerRoleHeld(roleManager)) {
                            intent = RoleHelper.createDialerRoleIntent(roleManager);
                        } else {
                            intent = new Intent("android.telecom.action.CHANGE_DEFAULT_DIALER");
                            intent.putExtra(
                                    "android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME",
                                    settingActivity.getPackageName());
                        }
                        // Request code 111 lets the activity's onActivityResult tell this request
                        // apart from others.
                        settingActivity.startActivityForResult(intent, 111);
                    } catch (Exception e) {
                        e.printStackTrace();
                        SystemUtils.showToast(
                                settingActivity,
                                "无法自动设置，请手动前往系统设置 → 应用 → 默认应用 → 电话，选择本应用");
                        try {
                            settingActivity.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                        } catch (Exception e1) {
                            settingActivity.startActivity(new Intent("android.settings.SETTINGS"));
                        }
                    }
                    return;
                }
            // Turns on the accept-all call flag, and only while the activity is alive.
            case 23:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    if (!settingActivity.isFinishing() && !settingActivity.isDestroyed()) {
                        // The flag is written only when accessibility access is granted. Otherwise
                        // the keep-alive dialog is shown instead and nothing is written.
                        if (PermissionChecker.hasAccessibility(settingActivity)) {
                            A0_2.T(settingActivity).setAcceptAllWeChatCall(true);
                            // Redraws the shared "call_dual_cards" row, also used by action 14, so
                            // its state matches the new flag.
                            Iterator iterator = settingActivity.getCardList().iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Objects.equals(((SettingItem) iterator.next()).tag, "call_dual_cards")) {
                                    break;
                                }
                                index++;
                            }
                            if (index != -1) {
                                settingActivity.getAdapter().notifyItemChanged(index);
                            }
                            return;
                        }
                        settingActivity.showKeepAliveDialog();
                    }
                    return;
                }
            case 24:
                {
                    // The accept-all dialog opens only when the screen is alive, isStateSaved()
                    // returns false and the permission is already granted. Otherwise the tap does nothing.
                    if (!settingActivity.isFinishing()
                            && !settingActivity.isDestroyed()
                            && !settingActivity.getSupportFragmentManager().isStateSaved()
                            && PermissionChecker.hasAccessibility(settingActivity)) {
                        settingActivity.showAcceptAllCallDialog();
                    }
                    return;
                }
            case 25:
                {
                    // The exit state is shared through AppExitManager, and its monitor guards the
                    // started flag.
                    ExitState state = (ExitState) AppExitManager.state.getValue();
                    // Only the first caller that passes the exit check runs the cleanup
                    boolean shouldExit = false;
                    // The check and the setting of started happen under one lock, so two taps
                    // racing here cannot both pass. canExit is given TRUE and must answer TRUE for
                    // the exit to go ahead.
                    synchronized (state) {
                        if (!state.started && (Boolean) state.canExit.invoke(Boolean.TRUE)) {
                            state.started = true;
                            shouldExit = true;
                        }
                    }
                    // If the exit was not started here, a toast appears only while isExited() is
                    // still false. Once the exit has finished, a further tap stays silent.
                    if (!shouldExit) {
                        if (!AppExitManager.isExited()) {
                            SystemUtils.showToastResource(2131952083, settingActivity);
                        }
                        return;
                    }
                    // The cleanup uses the application context, which stays valid while the
                    // activity is torn down.
                    Context applicationContext = settingActivity.getApplicationContext();
                    // Each cleanup step has its own try/catch, which logs the message under the
                    // "AppExitManager" tag and moves on. One failing step therefore never stops
                    // the steps after it.
                    try {
                        Handler handler = ForceLauncher.mainHandler;
                        ForceLauncher.syncMonitorService();
                    } catch (Exception e) {
                        DebugLog.log("force desktop failed: ", e.getMessage(), "AppExitManager");
                    }
                    try {
                        // Removes the floating button and turns the notification panel back on,
                        // then cancels the ValneVan overlay that action 8 turns on.
                        TopViewManager.INSTANCE.dismissGlobalBtn();
                    } catch (Exception e2) {
                        DebugLog.log("floating button failed: ", e2.getMessage(), "AppExitManager");
                    }
                    try {
                        TopViewManager.INSTANCE.enableNotifyPanel();
                    } catch (Exception e3) {
                        DebugLog.log("notification panel failed: ", e3.getMessage(), "AppExitManager");
                    }
                    try {
                        TopViewManager.INSTANCE.cancelValneVan();
                    } catch (Exception e4) {
                        DebugLog.log("desktop overlay failed: ", e4.getMessage(), "AppExitManager");
                    }
                    try {
                        // Resets the automatic-flow state held by AutoFlowHelper.
                        AutoFlowHelper autoFlowHelper = AutoFlowHelper.INSTANCE;
                        autoFlowHelper.resetState();
                    } catch (Exception e5) {
                        DebugLog.log("automatic actions failed: ", e5.getMessage(), "AppExitManager");
                    }
                    try {
                        ClockSpeakScheduler clockSpeakScheduler = ClockSpeakScheduler.INSTANCE;
                        // Clearing the boot deferral to 0 and cancelling the alarm happen while
                        // holding the scheduler's lock. Other code that synchronizes on that lock
                        // sees both changes together.
                        synchronized (ClockSpeakScheduler.lock) {
                            ClockSpeakScheduler.bootDeferUntil = 0L;
                            ClockSpeakScheduler.cancelAlarm(applicationContext);
                        }
                    } catch (Exception e6) {
                        DebugLog.log("clock alarms failed: ", e6.getMessage(), "AppExitManager");
                    }
                    try {
                        com.bumptech.glide.e_2.y(applicationContext);
                    } catch (Exception e7) {
                        DebugLog.log("boot alarms failed: ", e7.getMessage(), "AppExitManager");
                    }
                    try {
                        int defaultValue = DesktopProvider.DEFAULT_VALUE;
                        // Cancels the widget alarms through the contact-manager companion, using
                        // the application context.
                        ContactManagerCompanion.cancelWidgetAlarms(applicationContext);
                    } catch (Exception e8) {
                        DebugLog.log("widget alarms failed: ", e8.getMessage(), "AppExitManager");
                    }
                    try {
                        // Refreshes fall detection, then stops the pedometer and the location
                        // watcher that action 0 starts.
                        FallDetectionManager.INSTANCE.refresh();
                    } catch (Exception e9) {
                        DebugLog.log("fall detection failed: ", e9.getMessage(), "AppExitManager");
                    }
                    try {
                        PedometerManager.instance.stop();
                    } catch (Exception e10) {
                        DebugLog.log("pedometer failed: ", e10.getMessage(), "AppExitManager");
                    }
                    try {
                        LocationWatcher.stop();
                    } catch (Exception e11) {
                        DebugLog.log("location failed: ", e11.getMessage(), "AppExitManager");
                    }
                    try {
                        CallStateListener callStateListener = CallStateListener.INSTANCE;
                        callStateListener.getClass();
                        // Passing 0 to TelephonyManager.listen removes every event from this
                        // listener, which stops call-state callbacks. A null manager is skipped.
                        TelephonyManager telephonyManager = callStateListener.getTelephonyManager();
                        if (telephonyManager != null) {
                            telephonyManager.listen(callStateListener, 0);
                        }
                    } catch (Exception e12) {
                        DebugLog.log("call watcher failed: ", e12.getMessage(), "AppExitManager");
                    }
                    try {
                        TtsManager ttsManager = TtsManager.INSTANCE;
                        // Releases the shared text-to-speech engine.
                        TtsManager.release();
                    } catch (Exception e13) {
                        DebugLog.log("speech failed: ", e13.getMessage(), "AppExitManager");
                    }
                    try {
                        AppHolder appHolder = App.appHolder;
                        // Turns the flashlight off through the app-wide holder, if a controller
                        // exists.
                        AppStateHolder appStateHolder = AppHolder.getInstance().flashlightController;
                        if (appStateHolder != null) {
                            appStateHolder.setFlashlight(false);
                        }
                    } catch (Exception e14) {
                        DebugLog.log("flashlight failed: ", e14.getMessage(), "AppExitManager");
                    }
                    try {
                        // If the accessibility service instance is running, it turns itself off
                        // with disableSelf().
                        AccessibilityService accessibilityService = SelectToSpeakService.instance;
                        if (accessibilityService != null) {
                            accessibilityService.disableSelf();
                        }
                    } catch (Exception e15) {
                        DebugLog.log("accessibility failed: ", e15.getMessage(), "AppExitManager");
                    }
                    try {
                        // Asks the running notification listener to unbind. The static reference
                        // is cleared even when it was already null, so nothing keeps pointing at
                        // the old instance.
                        NotificationListenerService notificationListenerService = NotificationWatcher.instance;
                        if (notificationListenerService != null) {
                            notificationListenerService.requestUnbind();
                        }
                        NotificationWatcher.instance = null;
                    } catch (Exception e16) {
                        DebugLog.log("notification listener failed: ", e16.getMessage(), "AppExitManager");
                    }
                    try {
                        // Stops the keep-alive service, then the accessibility foreground service.
                        // Each stop is separate so one failure does not skip the other.
                        applicationContext.stopService(new Intent(applicationContext, KeepAliveService.class));
                    } catch (Exception e17) {
                        DebugLog.log("keep alive service failed: ", e17.getMessage(), "AppExitManager");
                    }
                    try {
                        applicationContext.stopService(new Intent(applicationContext, SelectToSpeakService.class));
                    } catch (Exception e18) {
                        DebugLog.log(
                                "accessibility foreground service failed: ", e18.getMessage(), "AppExitManager");
                    }
                    MainThreadLauncher mainThreadLauncher = MainThreadLauncher.instance;
                    // Last step, after all local cleanup: hands the application context and the
                    // activity to AppExitAction, launched through the main-thread launcher's
                    // scope.
                    MainThreadLauncher.launchInScope(new AppExitAction(applicationContext, settingActivity));
                    return;
                }
            // Reloads the device VIP state and redraws the VIP card. This is also the success
            // callback that action 27 gives the register dialog. Ids 28 and any unknown id do the
            // same.
            case 26:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    settingActivity.getVipViewModel().getDeviceVipState();
                    SettingActivity.access$refreshVipCard(settingActivity);
                    return;
                }
            case 27:
                {
                    // Opens the register dialog with action 26 as its callback, so the VIP card
                    // refreshes after it completes.
                    RegisterDialog.Companion registerDialogCompanion = RegisterDialog.Companion;
                    SettingAction settingAction2 = new SettingAction(settingActivity, 26);
                    registerDialogCompanion.getClass();
                    BaseDialogFragment registerDialog = new RegisterDialog(settingAction2);
                    registerDialog.setMargin(20);
                    registerDialog.setUseWrapContent(true, true);
                    registerDialog.setDialogTransparent(true);
                    // Unlike the ValneVan dialog in action 11, a touch outside does not close this
                    // dialog.
                    registerDialog.setOutCancel(false);
                    DialogHelper.showFragment(settingActivity, registerDialog);
                    return;
                }
            case 28:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    settingActivity.getVipViewModel().getDeviceVipState();
                    SettingActivity.access$refreshVipCard(settingActivity);
                    return;
                }
            default:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    settingActivity.getVipViewModel().getDeviceVipState();
                    SettingActivity.access$refreshVipCard(settingActivity);
                    return;
                }
        }
    }

    /**
     * Entry point for every caller. Only ids 6 and 9 return real values: the adapter and the card
     * list. Callers of those two must cast the result. All other ids, including unknown ones, run
     * invokeAction() and return Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                invokeAction();
                return unit;
            case 1:
                invokeAction();
                return unit;
            case 2:
                invokeAction();
                return unit;
            case 3:
                invokeAction();
                return unit;
            case 4:
                invokeAction();
                return unit;
            case 5:
                invokeAction();
                return unit;
            // Builds the settings adapter over the activity's card list. The tag searches in
            // invokeAction() use that same list, so their positions match the adapter's.
            case 6:
                {
                    SimpleDateFormat format = SettingActivity.DATE_FORMAT;
                    SettingActivity context = this.activity;
                    ArrayList cardList = context.getCardList();
                    AppAdapter adapter = new AppAdapter(cardList);
                    // All rows are SettingItem, so the class is registered once as one-to-many.
                    // The linker at the end picks which delegate binds each item.
                    OneToManyFlow binding = adapter.register(Reflection.getOrCreateKotlinClass(SettingItem.class));
                    // Eighteen delegates, each a different class, so the class-based linker always
                    // has exactly one match. Every callback is created here once and holds the
                    // same activity. The ButtonRow ids 1 to 3 open the agreement, account deletion
                    // and contact-us dialogs, ActionItem id 4 starts the exit, and Contact id 5
                    // opens the contact manager.
                    ItemViewBinder[] delegates =
                            new ItemViewBinder[] {
                                new EmptyRowDelegate(),
                                new ColorDotDelegate(),
                                new IconItemDelegate(
                                        new SettingSetupAction(
                                                context, 1)),
                                new AccountItemDelegate(
                                        new SettingMenuAction(
                                                context,
                                                8),
                                        new SettingMenuAction(
                                                context,
                                                16),
                                        new SettingMenuAction(
                                                context,
                                                26)),
                                new ButtonRowDelegate(
                                        new SettingAction(
                                                context,
                                                1),
                                        new SettingAction(
                                                context,
                                                2),
                                        new SettingAction(
                                                context,
                                                3)),
                                new ActionItemDelegate(
                                        new SettingAction(
                                                context,
                                                4)),
                                new ContactDelegate(
                                        new SettingAction(
                                                context,
                                                5)),
                                new FamilyAccountDelegate(
                                        new SettingMenuAction(
                                                context,
                                                0),
                                        new SettingMenuAction(
                                                context,
                                                1)),
                                new CallSettingsDelegate(
                                        new SettingToggleAction(
                                                context,
                                                0),
                                        new SettingToggleAction(
                                                context,
                                                1),
                                        new SettingToggleAction(
                                                context,
                                                2),
                                        new SettingToggleAction(
                                                context,
                                                3),
                                        new SettingToggleAction(
                                                context,
                                                4)),
                                new StatusSwitchDelegate(
                                        new SettingMenuAction(
                                                context,
                                                2),
                                        new SettingMenuAction(
                                                context,
                                                3),
                                        new SettingSetupAction(
                                                context, 0),
                                        new SettingToggleAction(
                                                context,
                                                5),
                                        new SettingToggleAction(
                                                context,
                                                6),
                                        new SettingToggleAction(
                                                context,
                                                7)),
                                new SettingsSwitchDelegate(
                                        new SettingSetupAction(
                                                context, 2),
                                        new SettingSetupAction(
                                                context, 3),
                                        new SettingToggleAction(
                                                context,
                                                8),
                                        new SettingMenuAction(
                                                context,
                                                4)),
                                new SmsSettingsDelegate(
                                        new SettingMenuAction(
                                                context,
                                                5),
                                        new SettingMenuAction(
                                                context,
                                                6),
                                        new SettingMenuAction(
                                                context,
                                                7),
                                        new SettingMenuAction(
                                                context,
                                                9)),
                                new SwitchSettingDelegate(
                                        new SettingMenuAction(
                                                context,
                                                10),
                                        new SettingMenuAction(
                                                context,
                                                11),
                                        new SettingToggleAction(
                                                context,
                                                9),
                                        new SettingMenuAction(
                                                context,
                                                12),
                                        new SettingSetupAction(
                                                context, 4),
                                        new SettingSetupAction(
                                                context, 5)),
                                new GeneralSettingsDelegate(
                                        new SettingMenuAction(
                                                context,
                                                13),
                                        new SettingMenuAction(
                                                context,
                                                14),
                                        new SettingMenuAction(
                                                context,
                                                15),
                                        new SettingMenuAction(
                                                context,
                                                18),
                                        new SettingMenuAction(
                                                context,
                                                19)),
                                new DesktopSettingsDelegate(
                                        new SettingMenuAction(
                                                context,
                                                20),
                                        new SettingToggleAction(
                                                context,
                                                10),
                                        new SettingToggleAction(
                                                context,
                                                11),
                                        new SettingMenuAction(
                                                context,
                                                21),
                                        new SettingMenuAction(
                                                context,
                                                22),
                                        new SettingMenuAction(
                                                context,
                                                23),
                                        new SettingMenuAction(
                                                context,
                                                24)),
                                new TelteBexDelegate(
                                        new SettingMenuAction(
                                                context,
                                                25),
                                        new SettingMenuAction(
                                                context,
                                                27)),
                                new SwitchRowDelegate(
                                        SettingLambdas.SWITCH_ROW,
                                        new SettingsLambda(context, 18, adapter)),
                                new ImageTextItemDelegate(
                                        new SettingToggleAction(
                                                context, 12))
                            };
                    // withKotlinClassLinker lets ITEM_LINKER return the delegate class for each
                    // item, rather than an index into the array above.
                    binding.to(delegates).withKotlinClassLinker(SettingLambdas.ITEM_LINKER);
                    return adapter;
                }
            case 7:
                invokeAction();
                return unit;
            case 8:
                invokeAction();
                return unit;
            // Builds the starting list of cards. Each section starts with a ContactCache.header
            // row made from a string resource and a color, followed by one or more tagged cards.
            // The tags are what invokeAction() searches for: for example, actions 14 and 23 look
            // for "call_dual_cards", action 10 for "voice_grid_cards" and action 12 for
            // "ui_quad_cards".
            case 9:
                {
                    SettingActivity context = this.activity;
                    // Settings are read once here, and only the lock-screen and location rows take
                    // their state from them.
                    AppSettings registerButtonConfig = AppContactRepository.getSettings();
                    ArrayList list = new ArrayList();
                    // The VIP card comes first. Its title resource depends on VipStatus.isVip()
                    // when the list is built, and actions 26 to 28 refresh it later.
                    list.add(
                            new SettingItem(
                                    43,
                                    VipStatus.isVip() ? 2131952810 : 2131952816,
                                    null,
                                    null,
                                    0,
                                    "vip",
                                    false,
                                    false,
                                    892));
                    list.add(ContactCache.header(2131952579, "#007AFF"));
                    list.add(new SettingItem(32, 2131951859, null, null, 0, "contact_manager_card", false, false, 892));
                    list.add(new SettingItem(30, 2131951681, null, null, 0, "family_child_dual_cards", false, false, 892));
                    list.add(new SettingItem(36, 2131952527, null, null, 0, "call_dual_cards", false, false, 892));
                    list.add(ContactCache.header(2131952577, "#34C759"));
                    boolean isLockScreen = registerButtonConfig.isLockScreen();
                    // The selected state comes from the lock-screen flag that action 13 writes.
                    list.add(new SettingItem(31, 2131951876, null, null, 0, "desktop_grid_cards", isLockScreen, false, 636));
                    list.add(ContactCache.header(2131952582, "#AF52DE"));
                    list.add(new SettingItem(37, 2131952765, null, null, 0, "voice_grid_cards", false, false, 892));
                    list.add(ContactCache.header(2131952581, "#5856D6"));
                    list.add(new SettingItem(39, 2131952648, null, null, 0, "ui_quad_cards", false, false, 892));
                    list.add(ContactCache.header(2131952575, "#32ADE6"));
                    list.add(new SettingItem(34, 2131951756, null, null, 0, "auto_guard_dual_cards", false, false, 892));
                    list.add(ContactCache.header(2131952580, "#FF3B30"));
                    list.add(new SettingItem(38, 2131952658, null, null, 0, "guard_grid_cards", false, false, 892));
                    // The location row (a switch row, SettingsLambda id 18 handles its key).
                    list.add(new SettingItem(2, R.string.location_switch_title, context.getString(R.string.location_switch_summary),
                            null, 0, "location_switch", registerButtonConfig.isLocationSwitch(), false, 600));
                    list.add(ContactCache.header(2131952574, "#FF9F0A"));
                    list.add(new SettingItem(33, 2131952669, null, null, 0, "assist_quad_cards", false, false, 892));
                    list.add(ContactCache.header(2131952573, "#8E8E93"));
                    list.add(new SettingItem(41, 2131952191, null, null, 0, "about_grid_cards", false, false, 892));
                    // A two-line summary is built by joining two string resources with "\n". The
                    // tag is null, so no tag search can match this row or the last one.
                    list.add(
                            new SettingItem(
                                    11,
                                    2131952118,
                                    BooleanHashHelper.join(
                                            context.getString(2131952120),
                                            "\n",
                                            context.getString(2131952119)),
                                    null,
                                    0,
                                    null,
                                    false,
                                    true,
                                    504));
                    list.add(new SettingItem(44, 2131952080, null, null, 0, null, false, false, 1020));
                    // A new list is built on each call, so calling id 9 again never changes a list
                    // already in use.
                    return list;
                }
            case 10:
                invokeAction();
                return unit;
            case 11:
                invokeAction();
                return unit;
            case 12:
                invokeAction();
                return unit;
            case 13:
                invokeAction();
                return unit;
            case 14:
                invokeAction();
                return unit;
            case 15:
                invokeAction();
                return unit;
            case 16:
                invokeAction();
                return unit;
            case 17:
                invokeAction();
                return unit;
            case 18:
                invokeAction();
                return unit;
            case 19:
                invokeAction();
                return unit;
            case 20:
                invokeAction();
                return unit;
            case 21:
                invokeAction();
                return unit;
            case 22:
                invokeAction();
                return unit;
            case 23:
                invokeAction();
                return unit;
            case 24:
                invokeAction();
                return unit;
            case 25:
                invokeAction();
                return unit;
            case 26:
                invokeAction();
                return unit;
            case 27:
                invokeAction();
                return unit;
            case 28:
                invokeAction();
                return unit;
            // Any id outside 0 to 28, and each of ids 7 to 28 not handled above, runs
            // invokeAction(), where unknown ids refresh the VIP card.
            default:
                invokeAction();
                return unit;
        }
    }
}
