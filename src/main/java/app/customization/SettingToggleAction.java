/*
 * Routes SettingActivity's switch, item-click and device-admin callbacks through one class,
 * choosing the behaviour by actionId. The Function2 invoke casts its two arguments and hands ids 0
 * to 11 to the typed invoke(boolean, Function0), handling 12 and higher ids inline. Each toggle
 * branch writes its flag through the A0_2.T(activity) object. In most branches, when a
 * prerequisite is missing (phone permissions, overlay access, accessibility service,
 * default-dialer role, or AutoFlowHelper approval), it writes false, calls revert and starts the
 * matching request or dialog. Follow-up work goes to SettingAction and CallSettingsResetAction
 * instances built with the same activity.
 */
package app.customization;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.telephony.TelephonyManager;

import androidx.fragment.app.FragmentManager;

import com.ant.helper.launcher.common.ui.BaseDialogFragment;
import com.ant.helper.launcher.module.ability.ReqPermissionDialog;
import com.ant.helper.launcher.module.ability.TopViewManager;
import com.ant.helper.launcher.module.ability.feedback.ContactUsDialog;
import com.ant.helper.launcher.module.ability.licence.AgreementDialog;
import com.ant.helper.launcher.module.ability.licence.AgreementType;
import com.ant.helper.launcher.module.setting.LockDesktopConsentDialog;
import com.ant.helper.launcher.module.setting.SettingActivity;

import java.text.SimpleDateFormat;

import app.accessibility.CallState;
import app.account.PhonePermissions;
import app.account.SettingItem;
import admin.KeepAliveAdminReceiver;
import app.asset.PermissionChecker;
import app.call.accept.CallStateListener;
import app.common.Toasts;
import app.contact.sync.AutoFlowHelper;
import app.feedback.ContactDialogProvider;
import app.licence.agreement.AgreementDialogFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of SettingActivity: switch toggles (ids 0 to 11), setting item clicks (12)
 * and the device admin result (13).
 */
public final class SettingToggleAction extends Lambda implements Function2, B7.e_2 {
    /**
     * Selects the branch in both invoke methods; one class serves every callback, so each instance
     * carries a fixed id that is set once in the constructor.
     */
    public final int actionId;
    /**
     * Passed to every setter, permission check, dialog and follow-up action; case 1 also stores a
     * callback in its pendingAction field.
     */
    public final SettingActivity activity;

    /**
     * super(2) gives the Kotlin Lambda base an arity of 2, matching the two arguments of
     * Function2.invoke.
     */
    public SettingToggleAction(SettingActivity activity, int i) {
        super(2);
        this.actionId = i;
        this.activity = activity;
    }

    /**
     * z is the switch's new state and revert is the callback that the branches invoke when an
     * enable attempt cannot finish now; ids 0 to 10 have their own branch and every other id falls
     * to the lock-screen branch at the end.
     */
    public final void invoke(boolean z, Function0 revert) {
        SettingActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    // Turning off needs no permission, so it only clears the stored flag.
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setRejectSysCallUnKnow(false);
                    } else if (!PhonePermissions.isGranted(activity)) {
                        // Without the phone permissions the flag is written false before the
                        // request, so the stored value stays off unless a callback later changes
                        // it.
                        androidx.recyclerview.widget.A0_2.T(activity).setRejectSysCallUnKnow(false);
                        revert.invoke();
                        // Four phone and call-log permissions are requested; SettingAction 14 and
                        // CallSettingsResetAction mode 4 are the two callbacks, and only the
                        // latter receives revert.
                        PermissionChecker.requestPermissions(activity,
                                new String[]{"android.permission.ANSWER_PHONE_CALLS",
                                "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG",
                                "android.permission.WRITE_CALL_LOG"},
                                "\u6b64\u529f\u80fd\u9700\u8981\u901a\u8bdd\u8bb0\u5f55\u4e0e\u8bbe\u5907\u4fe1\u606f\u6743\u9650",
                                new SettingAction(activity, 14), new CallSettingsResetAction(activity, revert, 4));
                    } else {
                        // Only with the permissions already held is the flag set true and
                        // call-state listening started.
                        androidx.recyclerview.widget.A0_2.T(activity).setRejectSysCallUnKnow(true);
                        CallStateListener.INSTANCE.startListening(activity);
                    }
                    return;
                }
            case 1:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setMinimalAcceptCallPage(false);
                        // Turning the minimal page off restarts call-state listening, which the
                        // successful enable path below detaches.
                        CallStateListener.INSTANCE.startListening(activity);
                        // If the app still holds the default dialer role, a dialog built by
                        // u2.b_2.p offers SettingAction 20; the flag is already false either way.
                        if (PermissionChecker.isDefaultDialer(activity)) {
                            u2.b_2.p(activity, "\u6062\u590d\u9ed8\u8ba4\u7535\u8bdd\u5e94\u7528", "\u53bb\u8bbe\u7f6e",
                                    "\u6682\u4e0d\u8bbe\u7f6e",
                                    "\u5f53\u524d\u672c\u5e94\u7528\u5df2\u8bbe\u4e3a\u9ed8\u8ba4\u7535\u8bdd\u5e94\u7528\uff0c\u5173\u95ed\u6781\u7b80\u63a5\u542c\u9875\u540e\u5efa\u8bae\u6062\u590d\u7cfb\u7edf\u62e8\u53f7\u5668\u4e3a\u9ed8\u8ba4\u3002\n\n\u70b9\u51fb\u300c\u53bb\u8bbe\u7f6e\u300d\u5c06\u6253\u5f00\u7cfb\u7edf\u9ed8\u8ba4\u5e94\u7528\u8bbe\u7f6e\u9875\u9762\u3002",
                                    null, new SettingAction(activity, 20), 16);
                        }
                    } else if (PermissionChecker.isDefaultDialer(activity)) {
                        // Enabling succeeds at once only when the app is already the default
                        // dialer.
                        androidx.recyclerview.widget.A0_2.T(activity).setMinimalAcceptCallPage(true);
                        CallStateListener listener = CallStateListener.INSTANCE;
                        TelephonyManager telephonyManager = listener.getTelephonyManager();
                        if (telephonyManager != null) {
                            // 0 stops listening for call state changes
                            telephonyManager.listen(listener, 0);
                        }
                        Toasts.showText(activity, "\u6781\u7b80\u63a5\u542c\u9875\u5df2\u5f00\u542f");
                    } else {
                        // Without the role the flag stays false and revert runs; revert is also
                        // kept in activity.pendingAction so it stays reachable after this method
                        // returns, and SettingAction 21 and 22 are the dialog's two actions.
                        androidx.recyclerview.widget.A0_2.T(activity).setMinimalAcceptCallPage(false);
                        revert.invoke();
                        activity.pendingAction = revert;
                        u2.b_2.o(activity, "\u8bbe\u4e3a\u9ed8\u8ba4\u7535\u8bdd\u5e94\u7528", "\u53bb\u8bbe\u7f6e",
                                "\u53d6\u6d88",
                                "\u9700\u8981\u5c06\u672c\u5e94\u7528\u8bbe\u4e3a\u9ed8\u8ba4\u7535\u8bdd\u5e94\u7528\uff0c\u6765\u7535\u65f6\u624d\u80fd\u5b8c\u5168\u663e\u793a\u81ea\u5b9a\u4e49\u63a5\u542c\u9875\u9762\uff0c\u4e0d\u4f1a\u88ab\u7cfb\u7edf\u6765\u7535\u754c\u9762\u8986\u76d6\u3002\n\n\u70b9\u51fb\u300c\u786e\u8ba4\u300d\u540e\uff0c\u8bf7\u5728\u5f39\u51fa\u7684\u7cfb\u7edf\u5bf9\u8bdd\u6846\u4e2d\u9009\u62e9\u672c\u5e94\u7528\u3002",
                                new SettingAction(activity, 21), new SettingAction(activity, 22));
                    }
                    return;
                }
            case 2:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setAcceptCallFullscreen(false);
                    } else if (!PermissionChecker.hasOverlayPermission(activity)) {
                        // Overlay access is checked first; without it the flag stays false and the
                        // overlay request is started after reverting.
                        androidx.recyclerview.widget.A0_2.T(activity).setAcceptCallFullscreen(false);
                        revert.invoke();
                        PermissionChecker.requestOverlayPermission(activity);
                    } else {
                        AutoFlowHelper autoFlowHelper = AutoFlowHelper.INSTANCE;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        u2.b_2.i(supportFragmentManager, "getSupportFragmentManager(...)");
                        // With overlay access, the flag is set true only when
                        // AutoFlowHelper.isAutoFlowEnabled returns true for the activity's
                        // fragment manager; otherwise it is written false and reverted.
                        if (AutoFlowHelper.isAutoFlowEnabled(supportFragmentManager)) {
                            androidx.recyclerview.widget.A0_2.T(activity).setAcceptCallFullscreen(true);
                        } else {
                            androidx.recyclerview.widget.A0_2.T(activity).setAcceptCallFullscreen(false);
                            revert.invoke();
                        }
                    }
                    return;
                }
            case 3:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setCallSpeaker(false);
                    } else {
                        // Enabling writes nothing here: no revert is called first, and the flag is
                        // left to the two callbacks, CallSettingsResetAction modes 1 and 2, both
                        // of which get revert.
                        PermissionChecker.requestPermissions(activity,
                                new String[]{"android.permission.READ_PHONE_STATE",
                                "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CONTACTS"},
                                "\u6b64\u529f\u80fd\u83b7\u53d6\u624b\u673a\u901a\u8bdd\u72b6\u6001\uff0c\u5e76\u7528\u4e8e\u5728\u63a5\u901a\u540e\u5f00\u542f\u514d\u63d0",
                                new CallSettingsResetAction(activity, revert, 1), new CallSettingsResetAction(activity, revert, 2));
                    }
                    return;
                }
            case 4:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setAcceptAllWeChatCall(false);
                    } else {
                        // Every enable attempt reverts first and this branch never sets the flag
                        // true; it only chooses which dialog follows.
                        revert.invoke();
                        // Without the accessibility service the keep-alive dialog is shown in
                        // place of the accept-all-call dialog.
                        if (!PermissionChecker.isAccessibilityServiceEnabled(activity)) {
                            activity.showKeepAliveDialog();
                        } else {
                            activity.showAcceptAllCallDialog();
                        }
                    }
                    return;
                }
            case 5:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setCallAudioSpeaker(false);
                    } else {
                        // As in case 3, enabling defers the write to the callbacks, here
                        // SettingAction 10 and CallSettingsResetAction mode 0, and revert is not
                        // called first.
                        PermissionChecker.requestPermissions(activity,
                                new String[]{"android.permission.ANSWER_PHONE_CALLS",
                                "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG",
                                "android.permission.WRITE_CALL_LOG"},
                                "\u6b64\u529f\u80fd\u9700\u901a\u8bdd\u8bb0\u5f55\uff0c\u8bbe\u5907\u4fe1\u606f\u4e0e\u63a5\u542c\u7535\u8bdd\u6743\u9650",
                                new SettingAction(activity, 10), new CallSettingsResetAction(activity, revert, 0));
                    }
                    return;
                }
            case 6:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setClickAndSpeak(false);
                    } else if (!PermissionChecker.isAccessibilityServiceEnabled(activity)) {
                        androidx.recyclerview.widget.A0_2.T(activity).setClickAndSpeak(false);
                        revert.invoke();
                        // u2.b_2.G receives a fresh ReqPermissionDialog while the flag remains
                        // false.
                        u2.b_2.G(activity, ReqPermissionDialog.Companion.newInstance());
                    } else {
                        androidx.recyclerview.widget.A0_2.T(activity).setClickAndSpeak(true);
                    }
                    return;
                }
            case 7:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setSmsSpeak(false);
                    } else if (!PermissionChecker.hasOverlayPermission(activity)) {
                        // Enabling is two-stage: the SMS request below is reached only on an
                        // attempt made after overlay access is held, so the user may have to flip
                        // the switch a second time.
                        PermissionChecker.requestOverlayPermission(activity);
                        androidx.recyclerview.widget.A0_2.T(activity).setSmsSpeak(false);
                        revert.invoke();
                    } else {
                        // Even with overlay access the flag is not set true here; SettingAction 15
                        // and CallSettingsResetAction mode 5 are the two callbacks.
                        PermissionChecker.requestPermissions(activity,
                                new String[]{"android.permission.RECEIVE_SMS", "android.permission.READ_SMS"},
                                "\u5f00\u542f\u6b64\u529f\u80fd\u9700\u63a5\u6536\u77ed\u4fe1\u6743\u9650\u53ca\u8bfb\u53d6\u77ed\u4fe1\u5185\u5bb9\u7528\u4e8e\u8bed\u97f3\u64ad\u62a5",
                                new SettingAction(activity, 15), new CallSettingsResetAction(activity, revert, 5));
                    }
                    return;
                }
            case 8:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setShutdownSysCallBtn(false);
                    } else if (!PhonePermissions.isGranted(activity)) {
                        // Same pattern as case 0: flag written false, revert called, then the
                        // phone and call-log permissions requested.
                        androidx.recyclerview.widget.A0_2.T(activity).setShutdownSysCallBtn(false);
                        revert.invoke();
                        // SettingAction 12 and CallSettingsResetAction mode 3 are the callbacks;
                        // revert goes only to the latter.
                        PermissionChecker.requestPermissions(activity,
                                new String[]{"android.permission.ANSWER_PHONE_CALLS",
                                "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG",
                                "android.permission.WRITE_CALL_LOG"}, "", new SettingAction(activity, 12),
                                new CallSettingsResetAction(activity, revert, 3));
                    } else {
                        // Enabled only when the permissions are held, and call-state listening is
                        // started as in case 0.
                        androidx.recyclerview.widget.A0_2.T(activity).setShutdownSysCallBtn(true);
                        CallStateListener.INSTANCE.startListening(activity);
                    }
                    return;
                }
            case 9:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    // The flag lives in three places: the stored setting, CallState.instance and
                    // TopViewManager. Turning off or a successful enable updates all three, while
                    // the failed-enable path only writes the stored flag false.
                    CallState callState = CallState.instance;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setDisableNotifyPanel(false);
                        callState.setDisableNotifyPanel(false);
                        TopViewManager.INSTANCE.enableNotifyPanel();
                    } else {
                        AutoFlowHelper autoFlowHelper = AutoFlowHelper.INSTANCE;
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        u2.b_2.i(supportFragmentManager, "getSupportFragmentManager(...)");
                        // Enabling also needs AutoFlowHelper.isAutoFlowEnabled to return true, as
                        // in case 2.
                        if (AutoFlowHelper.isAutoFlowEnabled(supportFragmentManager)) {
                            androidx.recyclerview.widget.A0_2.T(activity).setDisableNotifyPanel(true);
                            callState.setDisableNotifyPanel(true);
                            TopViewManager.INSTANCE.disableNotifyPanel();
                        } else {
                            androidx.recyclerview.widget.A0_2.T(activity).setDisableNotifyPanel(false);
                            revert.invoke();
                        }
                    }
                    return;
                }
            case 10:
                u2.b_2.j(revert, "revert");
                // Handled entirely by SettingActivity.applyAlwaysFullScreen, which gets the new
                // state and revert as received.
                SettingActivity.applyAlwaysFullScreen(activity, z, revert);
                return;
            // Reached for id 11 from the generic invoke.
            default:
                {
                    u2.b_2.j(revert, "revert");
                    SimpleDateFormat dateFormat = SettingActivity.DATE_FORMAT;
                    if (!z) {
                        androidx.recyclerview.widget.A0_2.T(activity).setLockScreen(false);
                    } else {
                        // The switch is always reverted first; turning the lock screen on is left
                        // to SettingAction 13, which the consent dialog holds as onConfirmed.
                        revert.invoke();
                        // show the consent dialog only once and only while fragment transactions are allowed
                        if (!activity.getSupportFragmentManager().isStateSaved()
                                && activity.getSupportFragmentManager().findFragmentByTag("LockDesktopConsentDialog") == null) {
                            SettingAction onConfirmed = new SettingAction(activity, 13);
                            LockDesktopConsentDialog.Companion.getClass();
                            LockDesktopConsentDialog dialog = new LockDesktopConsentDialog();
                            dialog.onConfirmed = onConfirmed;
                            // This tag must match the one looked up above, or the duplicate check
                            // stops finding the open dialog.
                            dialog.show(activity.getSupportFragmentManager(), "LockDesktopConsentDialog");
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Generic entry point: the two argument slots carry different types per id, and a mismatch
     * fails with ClassCastException at the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns Unit.INSTANCE; the result carries no information.
        Unit unit = Unit.INSTANCE;
        SettingActivity activity = this.activity;
        switch (this.actionId) {
            case 0:
                // Ids 0 to 11 unbox the Boolean and hand off to the typed overload; a null first
                // argument throws NullPointerException on unboxing.
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 1:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 2:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 3:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 4:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 5:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 6:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 7:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 8:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 9:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 10:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 11:
                invoke(((Boolean) obj).booleanValue(), (Function0) obj2);
                return unit;
            case 12:
                {
                    // For item clicks obj is the SettingItem and obj2 a number that is read and
                    // discarded; only the item's tag chooses the dialog.
                    SettingItem settingItem = (SettingItem) obj;
                    ((Number) obj2).intValue();
                    u2.b_2.j(settingItem, "item");
                    String str = settingItem.tag;
                    BaseDialogFragment fragment;
                    // Tag agreement opens an AgreementDialog of type DEFAULT, and
                    // CONTACT_DEVELOPER opens the contact dialog; any other tag returns without
                    // showing anything.
                    if (u2.b_2.a(str, "agreement")) {
                        AgreementDialogFactory companion = AgreementDialog.Companion;
                        AgreementType agreementType = AgreementType.DEFAULT;
                        companion.getClass();
                        fragment = AgreementDialogFactory.create(agreementType);
                    } else {
                        if (!u2.b_2.a(str, "CONTACT_DEVELOPER")) {
                            return unit;
                        }
                        ContactUsDialog.Companion.getClass();
                        fragment = ContactDialogProvider.create();
                    }
                    // Both dialog kinds go through the same u2.b_2.G call with the activity.
                    u2.b_2.G(activity, fragment);
                    return unit;
                }
            default:
                {
                    // Device admin result: obj is the granted flag and obj2 a DevicePolicyManager
                    // that may be null.
                    boolean granted = (Boolean) obj;
                    DevicePolicyManager manager = (DevicePolicyManager) obj2;
                    // A refusal only shows the toast for the resource id. A grant with a null
                    // manager does nothing. Otherwise the keyguard features are set for the
                    // KeepAliveAdminReceiver component, and the platform throws SecurityException
                    // if that component is not an active admin.
                    if (!granted) {
                        Toasts.showRes(2131952532, activity);
                    } else if (manager != null) {
                        // 4: hide notifications on the secure lock screen
                        manager.setKeyguardDisabledFeatures(new ComponentName(activity, KeepAliveAdminReceiver.class), 4);
                    }
                    return unit;
                }
        }
    }
}
