/*
 * Listens to posted and removed status-bar notifications to open or answer calls and to react to
 * WeChat messages, and also serves as an AppPage that only logs accessibility events. On a post it
 * reads the title and text from the extras, then branches by package: this app's call reminder is
 * opened, WeChat posts are checked for call invites and may be spoken or forwarded as commands,
 * and in-call UI posts are opened when full-screen answering is on. Removing a WeChat notification
 * may end the tracked call and return home. The static instance field tracks the connected
 * listener.
 */
package com.ant.helper.launcher.watcher;

import app.accessibility.CallState;

import app.data.AppContactRepository;

import K7.k_2;

import app.assist.AppPage;

import app.wechat.WeChatCallAccepter;

import app.tts2.TtsManager;


import android.app.Notification;
import android.app.PendingIntent;
import android.content.SharedPreferences;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.V_2;

import com.ant.helper.launcher.App;
import com.ant.helper.launcher.Launcher;
import com.ant.helper.launcher.module.desktop.AppViewModel;
import com.google.android.accessibility.selecttospeak.SelectToSpeakService;

import app.desktop.task.DataResultRelay;

import app.binding.LauncherHolder;

import app.binding.AppHolder;

import app.common.LogUtilsKt;

import app.common.MainThreadLauncher;

import app.colorpicker.LazyBindingFactory;

import app.exit.AppExitManager;

import u2.b_2;

import kotlin.Unit;

import app.version.VersionChecker;

import app.accessibility3.AcceptTaskLauncher;

import app.accessibility3.AutoAcceptService;

import app.force.CodeTables;

import app.dispatch.DispatchLambda;

import app.profile.model.UserProfile;

import java.util.Iterator;
import java.util.regex.Pattern;

public final class NotificationWatcher extends NotificationListenerService implements AppPage {
    /**
     * Set to the live listener in onListenerConnected. It is cleared on disconnect or destroy only
     * while it still points at this object, so one listener's late teardown never wipes a newer
     * one.
     */
    public static NotificationWatcher instance;
    public final String tag;

    /**
     * Fires the notification's tap action as if the user had tapped it. A notification without one
     * is ignored, and a cancelled intent is only printed, not rethrown, so the caller carries on.
     */
    public static void triggerContentIntent(android.app.Notification notification) {
        try {
            PendingIntent pendingIntent = notification.contentIntent;
            if (pendingIntent != null) {
                pendingIntent.send();
            }
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * These AppPage hooks are empty: this page keeps no attach state, and isRunning below reports
     * true unconditionally.
     */
    @Override // app.assist.AppPage
    public final void onAttach() {
    }

    @Override // app.assist.AppPage
    public final void onDetach() {
    }

    @Override // app.assist.AppPage
    public final boolean isRunning() {
        return true;
    }

    public NotificationWatcher() {
        this.tag = "NotificationWatcher";
    }

    @Override // app.assist.AppPage
    public final void onAccessibilityEvent(SelectToSpeakService service, AccessibilityEvent accessibilityEvent) {
        b_2.j(service, "service");
        b_2.j(accessibilityEvent, "event");
        LogUtilsKt.validateLogArgs(this.tag, "Assist Notification onEvent type=" + accessibilityEvent.getEventType());
        // 64 is AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED. Only for those events is each
        // text item logged; other event types log just their type number.
        if (accessibilityEvent.getEventType() == 64) {
            Iterator it = accessibilityEvent.getText().iterator();
            while (it.hasNext()) {
                LogUtilsKt.validateLogArgs(this.tag, "Assist Notification " + ((CharSequence) it.next()));
            }
        }
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        // The field is set before the exit check so the unbind below works through it. After an
        // exit the field ends up null and the system is asked to unbind this listener.
        instance = this;
        if (AppExitManager.isExited()) {
            android.service.notification.NotificationListenerService notificationWatcher = instance;
            if (notificationWatcher != null) {
                notificationWatcher.requestUnbind();
            }
            instance = null;
        }
    }

    @Override
    public void onListenerDisconnected() {
        com.ant.helper.launcher.watcher.NotificationWatcher notificationWatcher = instance;
        if (notificationWatcher == this) {
            instance = null;
        }
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        com.ant.helper.launcher.watcher.NotificationWatcher notificationWatcher = instance;
        if (notificationWatcher == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification statusBarNotification, android.service.notification.NotificationListenerService.RankingMap rankingMap) {
        super.onNotificationPosted(statusBarNotification, rankingMap);
        if (AppExitManager.isExited()) {
            return;
        }
        if (statusBarNotification == null) {
            return;
        }
        android.app.Notification notification;
        String packageName = statusBarNotification.getPackageName();
        Bundle extras = statusBarNotification.getNotification().extras;
        String title = extras.getString("android.title");
        if (title == null) {
            title = "";
        }
        extras = statusBarNotification.getNotification().extras;
        String text = extras.getString("android.text");
        if (text == null) {
            text = "";
        }
        LogUtilsKt.validateLogArgs(this.tag, "Package: " + packageName + ", Title: " + title + ", Text: " + text);
        // This app's own incoming-call reminder, matched against fixed package, title and text
        // values, is opened at once so its tap action runs, and nothing else happens for it.
        if (b_2.a(packageName, "com.ant.helper.launcher") && b_2.a(title, "来电提醒") && b_2.a(text, "点击接听来电")) {
            notification = statusBarNotification.getNotification();
            b_2.i(notification, "getNotification(...)");
            com.ant.helper.launcher.watcher.NotificationWatcher.triggerContentIntent(notification);
            return;
        }
        // In-call UI packages (com.android.incallui, or names passing the "incallui" check) skip
        // the WeChat block and reach the full-screen branch at the end.
        if (!b_2.a(packageName, "com.android.incallui")) {
            b_2.g(packageName);
            if (!k_2.t0(packageName, "incallui", false)) {
                if (b_2.a(packageName, "com.tencent.mm")) {
                    // bigText is joined to title and text, so an invite phrase in any of the three
                    // is caught. A missing bigText becomes empty.
                    Bundle extras2 = statusBarNotification.getNotification().extras;
                    CharSequence bigText = extras2.getCharSequence("android.bigText");
                    String contentText = bigText != null ? bigText.toString() : null;
                    if (contentText == null) {
                        contentText = "";
                    }
                    // Null title and text were already turned into empty strings. For example,
                    // title "A" with no text and no bigText gives weChatText "A  ", with two
                    // trailing spaces.
                    String weChatText = title + " " + text + " " + contentText;
                    // These are used as 0/1 flags. callInvite is set by the voice or video phrase.
                    // groupCallInvite needs both the group-call phrase and the
                    // isAcceptWeChatGroupCall setting, so with that setting off a plain group
                    // invite leaves both flags at 0 and is neither opened nor accepted.
                    int callInvite = 0;
                    int groupCallInvite = 0;
                    if (k_2.t0(weChatText, "邀请你语音通话", false) || k_2.t0(weChatText, "邀请你视频通话", false)) {
                        callInvite = 1;
                    }
                    if (AppContactRepository.getSettings().isAcceptWeChatGroupCall() && k_2.t0(weChatText, "邀请你加入多人通话", false)) {
                        groupCallInvite = 1;
                    }
                    StringBuilder append;
                    // When VersionChecker allows, an invite that may be accepted marks the call
                    // active, starts the accept task, opens the notification and wakes the
                    // accepter: every call when "accept_all_wechat_call" is on, a group invite
                    // (its switch let it count), else, while some contact is marked for
                    // auto-accept ("app_match_wechat_call_accept"), a call from the contact with
                    // that WeChat name whose flag for this kind of call is on. Any other invite is
                    // only opened.
                    if ((callInvite != 0 || groupCallInvite != 0) && VersionChecker.isAllowed()) {
                        SharedPreferences prefs = AppContactRepository.getSettings().prefs;
                        if (groupCallInvite != 0 || prefs.getBoolean("accept_all_wechat_call", false)) {
                            autoAccept(statusBarNotification, weChatText);
                        } else if (prefs.getBoolean("app_match_wechat_call_accept", false)) {
                            // Picks which per-contact flag decides: autoVideo for a video invite,
                            // autoAudio for any other invite.
                            boolean video = k_2.t0(weChatText, "邀请你视频通话", false);
                            // Runs with the contact found for the caller. A null contact, or one
                            // whose flag is off, only gets the notification opened.
                            kotlin.jvm.functions.Function1<Object, Unit> onContact = contact -> {
                                UserProfile caller = (UserProfile) contact;
                                if (caller != null && (video ? caller.autoVideo : caller.autoAudio)) {
                                    autoAccept(statusBarNotification, weChatText);
                                } else {
                                    triggerContentIntent(statusBarNotification.getNotification());
                                }
                                return Unit.INSTANCE;
                            };
                            // The accept decision is left to onContact, which DataResultRelay
                            // receives together with k_2.e1 of the title as the name. The command
                            // path below uses the same key.
                            b_2.y(V_2.f(LauncherHolder.getViewModel()), null, 0, new DataResultRelay(onContact, k_2.e1(title).toString(), null), 3);
                        } else {
                            triggerContentIntent(statusBarNotification.getNotification());
                        }
                    } else if (callInvite != 0) {
                        notification = statusBarNotification.getNotification();
                        b_2.i(notification, "getNotification(...)");
                        com.ant.helper.launcher.watcher.NotificationWatcher.triggerContentIntent(notification);
                        append = new StringBuilder("Package: ");
                        append.append(packageName);
                        append.append(", notification 邀请你语音通话 ｜｜ 邀请你视频通话");
                        LogUtilsKt.validateLogArgs(this.tag, append.toString());
                    } else if (groupCallInvite != 0) {
                        notification = statusBarNotification.getNotification();
                        b_2.i(notification, "getNotification(...)");
                        com.ant.helper.launcher.watcher.NotificationWatcher.triggerContentIntent(notification);
                        append = new StringBuilder("Package: ");
                        append.append(packageName);
                        append.append(", notification 邀请你加入多人通话");
                        LogUtilsKt.validateLogArgs(this.tag, append.toString());
                    }
                    // Strips a leading bracketed count from text, so "[3条]Tom: hi" becomes "Tom:
                    // hi". k_2.P0 is then applied with the title plus a colon, which is "Tom:" in
                    // that example. Only text feeds the message, not bigText.
                    String detailContent = Pattern.compile("^\\[\\d+条\\]").matcher(text).replaceAll("");
                    b_2.i(detailContent, "replaceAll(...)");
                    String message = k_2.P0(detailContent, title + ":", "", false);
                    String[] codes = CodeTables.codes;
                    // Speaking needs the sms_speak switch and a message for which k_2.F0 is false.
                    // Unlike the command path below, it runs even when VersionChecker denies.
                    if (AppContactRepository.getSettings().prefs.getBoolean("sms_speak", false) && !k_2.F0(message)) {
                        TtsManager.INSTANCE.speakText(title + "发来微信" + message, true);
                    }
                    // From here on, both VersionChecker permission and the sms_command switch are
                    // required. The SmsCommand log line is written only once permission holds.
                    if (!VersionChecker.isAllowed()) {
                        return;
                    }
                    LogUtilsKt.validateLogArgs("SmsCommand", title + "发来微信" + message);
                    if (!AppContactRepository.getSettings().prefs.getBoolean("sms_command", false)) {
                        return;
                    }
                    LauncherHolder launcherHolder = Launcher.launcherHolder;
                    AppViewModel viewModel = LauncherHolder.getViewModel();
                    String nickName = k_2.e1(title).toString();
                    // The message is wrapped as a WeChatCommandAction and handed to
                    // DataResultRelay under the launcher's view model, with k_2.e1 of the title as
                    // the WeChat name.
                    WeChatCommandAction action = new WeChatCommandAction(message, 14);
                    b_2.j(nickName, "weChatNickName");
                    b_2.y(V_2.f(viewModel), null, 0, new DataResultRelay(action, nickName, null), 3);
                }
                // Any package not treated as in-call UI stops here.
                return;
            }
        }
        // In-call UI notifications are opened only when accept_call_full_screen is on and
        // VersionChecker allows it.
        if (AppContactRepository.getSettings().prefs.getBoolean("accept_call_full_screen", false) && VersionChecker.isAllowed()) {
            notification = statusBarNotification.getNotification();
            b_2.i(notification, "getNotification(...)");
            com.ant.helper.launcher.watcher.NotificationWatcher.triggerContentIntent(notification);
        }
    }

    /** Accepts the WeChat call of the notification: marks it active, starts the accept task, opens it and wakes the accepter. */
    private void autoAccept(StatusBarNotification statusBarNotification, String weChatText) {
        CallState callState = CallState.instance;
        // The removal path reads CallState.calling to decide whether to end the call and go home.
        callState.setCalling(true);
        AcceptTaskLauncher.INSTANCE.startTask();
        Notification notification2 = statusBarNotification.getNotification();
        b_2.i(notification2, "getNotification(...)");
        com.ant.helper.launcher.watcher.NotificationWatcher.triggerContentIntent(notification2);
        WeChatCallAccepter wakeAndAccept = WeChatCallAccepter.INSTANCE;
        WeChatCallAccepter.onIncomingCallFromNotification();
        LogUtilsKt.validateLogArgs(this.tag, "Package: " + statusBarNotification.getPackageName() + ", wechat call notification wake+autoAccept text=" + weChatText);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification statusBarNotification) {
        String reason;
        StringBuilder append;
        BaseBundle extras;
        BaseBundle extras2;
        super.onNotificationRemoved(statusBarNotification);
        if (AppExitManager.isExited()) {
            return;
        }
        android.app.Notification notification;
        String title = null;
        String text = "";
        // Title and text are read null-safely at each step because the notification, its
        // Notification object and its extras are each checked for null. Any missing piece yields
        // an empty string.
        if (statusBarNotification != null) {
            notification = statusBarNotification.getNotification();
            if (notification != null) {
                extras2 = notification.extras;
                if (extras2 != null) {
                    title = extras2.getString("android.title");
                }
            }
        }
        if (title == null) {
            title = "";
        }
        if (statusBarNotification != null) {
            notification = statusBarNotification.getNotification();
            if (notification != null) {
                extras = notification.extras;
                if (extras != null) {
                    String notificationText = extras.getString("android.text");
                    if (notificationText != null) {
                        text = notificationText;
                    }
                }
            }
        }
        append = new StringBuilder("Notification removed from: ");
        append.append(statusBarNotification != null ? statusBarNotification.getPackageName() : null);
        append.append(" title=");
        append.append(title);
        append.append(" text=");
        append.append(text);
        LogUtilsKt.validateLogArgs(this.tag, append.toString());
        // Only WeChat removals act. A pending auto-accept job, or a dismissed invite (voice, video
        // or group phrase in text), only logs its reason, so removing the invite while answering
        // does not end the call.
        if (b_2.a(statusBarNotification != null ? statusBarNotification.getPackageName() : null, "com.tencent.mm")) {
            LogUtilsKt.validateLogArgs(this.tag, "weChatCallAutoBack: " + AppContactRepository.getSettings().isWeChatCallAutoBack() + " isCalling: " + CallState.calling);
            WeChatCallAccepter wakeAndAccept = WeChatCallAccepter.INSTANCE;
            if (WeChatCallAccepter.isAutoAcceptPending()) {
                reason = "skip notify autoBack: accept job pending";
            } else {
                if (k_2.t0(text, "邀请你语音通话", false) || k_2.t0(text, "邀请你视频通话", false) || k_2.t0(text, "邀请你加入多人通话", false)) {
                    reason = "skip notify autoBack: incoming call notification dismissed";
                } else {
                    // Otherwise the call ends only with auto-back enabled, the call marked active
                    // and VersionChecker allowing. It is then marked over, the home page is
                    // launched on the main thread unless exited, and a DispatchLambda is posted
                    // 2000 ms later. Failing any of these returns without logging a reason.
                    if (AppContactRepository.getSettings().isWeChatCallAutoBack() && CallState.calling && VersionChecker.isAllowed()) {
                        CallState callState = CallState.instance;
                        callState.setCalling(false);
                        String[] acceptTexts = AutoAcceptService.acceptTexts;
                        LogUtilsKt.validateLogArgs("AutoAcceptService", "isCalling > false notify");
                        AppHolder appHolder = App.appHolder;
                        Context appContext = AppHolder.getAppContext();
                        if (!AppExitManager.isExited()) {
                            LogUtilsKt.validateLogArgs("AppUtil", "autoToHomePage");
                            MainThreadLauncher bindingScope = MainThreadLauncher.instance;
                            MainThreadLauncher.launchInScope(new LazyBindingFactory(appContext, 7)::invoke);
                        }
                        LogUtilsKt.validateLogArgs(this.tag, "Notification removed toHomePage");
                        MainThreadLauncher bindingScope2 = MainThreadLauncher.instance;
                        bindingScope2.postDelayed2(2000L, new DispatchLambda(4, this)::invoke);
                    }
                    return;
                }
            }
            LogUtilsKt.validateLogArgs(this.tag, reason);
        }
    }
}
