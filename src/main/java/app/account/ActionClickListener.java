package app.account;

import android.view.View;

import checks.NullChecks;
import functions.Action;

/**
 * Invokes one stored callback on click. actionType only picks which branch runs, and every branch
 * invokes that same callback.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Action callback;
    public final int actionType;

    public ActionClickListener(Action toVipPage, int actionType) {
        this.actionType = actionType;
        this.callback = toVipPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value other than 0 to 3 goes to the default branch, which still invokes the
        // callback, so no type is ignored.
        switch (actionType) {
            case 0:
                Action toVipPage = callback;
                NullChecks.checkNotNullParameter(toVipPage, "$toVipPage");
                toVipPage.invoke();
                break;
            case 1:
                Action toVipPage2 = callback;
                NullChecks.checkNotNullParameter(toVipPage2, "$toVipPage");
                toVipPage2.invoke();
                break;
            case 2:
                int i = ProfileSpacer.viewType;
                Action onBtnStyleClick = callback;
                NullChecks.checkNotNullParameter(onBtnStyleClick, "$onBtnStyleClick");
                onBtnStyleClick.invoke();
                break;
            case 3:
                int i2 = DockSlot.viewType;
                Action onTtsClick = callback;
                NullChecks.checkNotNullParameter(onTtsClick, "$onTtsClick");
                onTtsClick.invoke();
                break;
            default:
                int i3 = DockSlot.viewType;
                Action onSpeakClockClick = callback;
                NullChecks.checkNotNullParameter(onSpeakClockClick, "$onSpeakClockClick");
                onSpeakClockClick.invoke();
                break;
        }
    }
}
