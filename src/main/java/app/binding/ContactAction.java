/*
 * Runs a contact's actions as a one-argument function. With actionId 0 the argument is a menu
 * index that chooses a phone call, a WeChat voice or video call, or an SMS permission request. Any
 * other actionId treats the argument as message text and sends it to the contact's number by SMS.
 * The WeChat calls go ahead only when launcher.ensurePermission() returns true.
 */
package app.binding;

import app.asset.PermissionChecker;
import app.launcher.actions.ActionLambda;
import app.profile.model.UserProfile;
import app.contact.sync.AutoFlowHelper;
import app.tts2.ThemeColors;

import text.StringUtils;
import runtime.Intrinsics;

import android.telephony.SmsManager;
import android.telephony.SmsMessage;

import com.ant.helper.launcher.Launcher;

import kotlin.jvm.functions.Function1;
import lambda.Lambda;
import kotlin.Unit;

public final class ContactAction extends Lambda implements Function1 {
    public final Launcher launcher;
    public final UserProfile contact;
    public final int actionId;

    public ContactAction(Launcher launcher, UserProfile contact, int actionId) {
        super(1);
        this.actionId = actionId;
        this.launcher = launcher;
        this.contact = contact;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                int idx = ((Number) obj).intValue();
                // Indexes 0 to 3 map to call, voice, video and SMS; any other index does nothing.
                if (idx == 0) {
                    LauncherHolder lauHol = Launcher.launcherHolder;
                    Launcher l = launcher;
                    UserProfile contact = this.contact;
                    AutoFlowHelper autoFlowHelper = AutoFlowHelper.INSTANCE;
                    Intrinsics.checkNotNullParameter(contact, "contactModel");
                    String number = contact.phoneNumber;
                    AutoFlowHelper.callPhone(l, number);
                } else if (idx == 1) {
                    LauncherHolder lauHol = Launcher.launcherHolder;
                    if (launcher.ensurePermission()) {
                        AutoFlowHelper.INSTANCE.sendWeChatVoice(launcher, contact);
                    }
                } else if (idx == 2) {
                    LauncherHolder lauHol = Launcher.launcherHolder;
                    if (launcher.ensurePermission()) {
                        AutoFlowHelper.INSTANCE.sendWeChatVideo(launcher, contact);
                    }
                } else if (idx == 3) {
                    LauncherHolder lauHol = Launcher.launcherHolder;
                    Launcher l = launcher;
                    UserProfile contact = this.contact;
                    String displayName = l.getString(2131952415);
                    Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                    // The request carries a localized rationale string. On grant it runs
                    // ActionLambda code 20 with the contact; on denial it runs the shared
                    // PermissionDeniedAction.
                    PermissionChecker.requestPermission(l, "android.permission.SEND_SMS", displayName, new ActionLambda(l, 20, contact), PermissionDeniedAction.INSTANCE);
                }
                return unit;
            default:
                String msg = (String) obj;
                Intrinsics.checkNotNullParameter(msg, "message");
                if (!StringUtils.isBlank(msg)) {
                    ThemeColors themeColors = ThemeColors.INSTANCE;
                    String phoneNumber = this.contact.phoneNumber;
                    Intrinsics.checkNotNullParameter(launcher, "context");
                    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                    // the text is only sent when SMS permission is already granted
                    if (PermissionChecker.hasPermission(launcher, "android.permission.SEND_SMS")) {
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            // A text longer than one SMS goes in parts.
                            if (SmsMessage.calculateLength(msg, false)[0] > 1) {
                                // divideMessage splits the text into the parts to send, and the
                                // null intents mean no sent or delivery reports come back.
                                smsManager.sendMultipartTextMessage(phoneNumber, null, smsManager.divideMessage(msg), null, null);
                            } else {
                                smsManager.sendTextMessage(phoneNumber, null, msg, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
        }
        return unit;
    }
}
