/*
 * Turns a click into a call of a stored no-argument Kotlin function, with an int kind fixed at
 * construction choosing one branch of a switch. Every branch has the same shape: it passes the
 * callback and a label string to u2.b_2.j, invokes the callback once and returns. Kinds therefore
 * differ only in the label and in which holder's static field the branch reads. ColorCardAdapter
 * builds one with kind 0 around an ActionLambda for the card icon.
 */
package app.contact.sheet;

import android.view.View;

import app.account.TelteBexHolder;
import app.account.ButtonRowHolder;
import app.account.ContactHolder;
import app.account.DesktopHolder;
import app.account.FamilyViewHolder;
import app.account.GeneralSettingsHolder;
import app.account.SmsStatusHolder;
import app.account.StatusViewHolder;
import app.account.SwitchItemHolder;

public final class CallbackClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; 0 to 28 have their own cases, and every other value, negative
     * ones included, lands in default.
     */
    public final int kind;
    /**
     * Called with no arguments on each click; whatever it returns is discarded.
     */
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Takes the callback first and the kind second, so ColorCardAdapter's new
     * CallbackClickListener(action, 0) gives kind 0.
     */
    public CallbackClickListener(kotlin.jvm.functions.Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;

        kotlin.jvm.functions.Function0 callback = this.callback;
        // Cases are grouped by the holder whose field they read: 1 to 3 ButtonRowHolder, 4 to 8
        // GeneralSettingsHolder, 9 to 12 SmsStatusHolder, 16 to 21 DesktopHolder, 22 to 24
        // FamilyViewHolder, 25 to 27 SwitchItemHolder, and 28 and default StatusViewHolder.
        switch (kind) {
            // Kind 0 reads no holder field and carries the plain $callback label; it is the kind
            // ColorCardAdapter uses for its icon.
            case 0: {
                u2.b_2.j(callback, "$callback");
                callback.invoke();
                return;
            }
            // Kind 1 shares the $callback label with kind 0 and differs only in reading
            // ButtonRowHolder.viewType.
            case 1: {
                int viewType = ButtonRowHolder.viewType;
                u2.b_2.j(callback, "$callback");
                callback.invoke();
                return;
            }
            case 2: {
                int viewType = ButtonRowHolder.viewType;
                u2.b_2.j(callback, "$delAccount");
                callback.invoke();
                return;
            }
            case 3: {
                int viewType = ButtonRowHolder.viewType;
                u2.b_2.j(callback, "$showContactDialog");
                callback.invoke();
                return;
            }
            case 4: {
                int viewType = GeneralSettingsHolder.viewType;
                u2.b_2.j(callback, "$onFeedbackClick");
                callback.invoke();
                return;
            }
            case 5: {
                int viewType = GeneralSettingsHolder.viewType;
                u2.b_2.j(callback, "$onCheckVersionClick");
                callback.invoke();
                return;
            }
            case 6: {
                int viewType = GeneralSettingsHolder.viewType;
                u2.b_2.j(callback, "$onStarUsClick");
                callback.invoke();
                return;
            }
            case 7: {
                int viewType = GeneralSettingsHolder.viewType;
                u2.b_2.j(callback, "$onUserFromClick");
                callback.invoke();
                return;
            }
            case 8: {
                int viewType = GeneralSettingsHolder.viewType;
                u2.b_2.j(callback, "$onSafeNotificationClick");
                callback.invoke();
                return;
            }
            case 9: {
                int viewType = SmsStatusHolder.viewType;
                u2.b_2.j(callback, "$onSmsCommandClick");
                callback.invoke();
                return;
            }
            case 10: {
                int viewType = SmsStatusHolder.viewType;
                u2.b_2.j(callback, "$onSmsForwardClick");
                callback.invoke();
                return;
            }
            case 11: {
                int viewType = SmsStatusHolder.viewType;
                u2.b_2.j(callback, "$onSosClick");
                callback.invoke();
                return;
            }
            case 12: {
                int viewType = SmsStatusHolder.viewType;
                u2.b_2.j(callback, "$onMigrateClick");
                callback.invoke();
                return;
            }
            // Kinds 13 and 14 belong to TelteBexHolder rows.
            case 13: {
                int viewType = TelteBexHolder.viewType;
                u2.b_2.j(callback, "$onAutoTaskClick");
                callback.invoke();
                return;
            }
            case 14: {
                int viewType = TelteBexHolder.viewType;
                u2.b_2.j(callback, "$onTelteBexClick");
                callback.invoke();
                return;
            }
            // Kind 15 is the only kind that reads ContactHolder.INITIAL instead of a viewType
            // field.
            case 15: {
                int initial = ContactHolder.INITIAL;
                u2.b_2.j(callback, "$onContactManagerClick");
                callback.invoke();
                return;
            }
            case 16: {
                int viewType = DesktopHolder.viewType;
                u2.b_2.j(callback, "$onDefaultDesktopClick");
                callback.invoke();
                return;
            }
            case 17: {
                int viewType = DesktopHolder.viewType;
                u2.b_2.j(callback, "$onPermissionKeepClick");
                callback.invoke();
                return;
            }
            case 18: {
                int viewType = DesktopHolder.viewType;
                u2.b_2.j(callback, "$onDesktopDockClick");
                callback.invoke();
                return;
            }
            case 19: {
                int viewType = DesktopHolder.viewType;
                u2.b_2.j(callback, "$onDesktopCustomClick");
                callback.invoke();
                return;
            }
            case 20: {
                int viewType = DesktopHolder.viewType;
                u2.b_2.j(callback, "$onLockDesktopHelpClick");
                callback.invoke();
                return;
            }
            // Kind 21 carries the same label as kind 20, so the two run identically.
            case 21: {
                int viewType = DesktopHolder.viewType;
                u2.b_2.j(callback, "$onLockDesktopHelpClick");
                callback.invoke();
                return;
            }
            case 22: {
                int viewType = FamilyViewHolder.viewType;
                u2.b_2.j(callback, "$onFamilyAccountClick");
                callback.invoke();
                return;
            }
            case 23: {
                int viewType = FamilyViewHolder.viewType;
                u2.b_2.j(callback, "$onChildAppClick");
                callback.invoke();
                return;
            }
            // Kind 24 repeats kind 23's label and behaves the same way.
            case 24: {
                int viewType = FamilyViewHolder.viewType;
                u2.b_2.j(callback, "$onChildAppClick");
                callback.invoke();
                return;
            }
            case 25: {
                int viewType = SwitchItemHolder.viewType;
                u2.b_2.j(callback, "$onMaxVolumeClick");
                callback.invoke();
                return;
            }
            case 26: {
                int viewType = SwitchItemHolder.viewType;
                u2.b_2.j(callback, "$onLockBrightnessClick");
                callback.invoke();
                return;
            }
            case 27: {
                int viewType = SwitchItemHolder.viewType;
                u2.b_2.j(callback, "$onLockPasswordClick");
                callback.invoke();
                return;
            }
            // Kind 28 reads the same StatusViewHolder field as default but labels the callback
            // $toVipPage.
            case 28: {
                int viewType = StatusViewHolder.viewType;
                u2.b_2.j(callback, "$toVipPage");
                callback.invoke();
                return;
            }
            // Reached for kind 29 and for any value outside 0 to 28, labelling the callback
            // $logoutCallback.
            default: {
                int viewType = StatusViewHolder.viewType;
                u2.b_2.j(callback, "$logoutCallback");
                callback.invoke();
                return;
            }
        }
    }
}
