/*
 * Click listener that runs one stored no-argument callback each time its view is clicked. The
 * actionType code given at construction never changes which callback runs, since only one is
 * stored; it only selects the parameter name that the null check reports if the callback is null.
 */
package app.account;

import android.view.View;

import checks.NullChecks;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0 callback;
    public final int actionType;

    public ActionClickListener(Function0 toVipPage, int actionType) {
        this.actionType = actionType;
        this.callback = toVipPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch invokes the same callback, and codes other than 0 to 3 fall to default, so
        // actionType 7 still runs it and is reported as onSpeakClockClick on null.
        switch (actionType) {
            case 0:
                Function0 toVipPage = callback;
                NullChecks.checkNotNullParameter(toVipPage, "$toVipPage");
                toVipPage.invoke();
                break;
            case 1:
                Function0 toVipPage2 = callback;
                NullChecks.checkNotNullParameter(toVipPage2, "$toVipPage");
                toVipPage2.invoke();
                break;
            case 2:
                Function0 onBtnStyleClick = callback;
                NullChecks.checkNotNullParameter(onBtnStyleClick, "$onBtnStyleClick");
                onBtnStyleClick.invoke();
                break;
            case 3:
                Function0 onTtsClick = callback;
                NullChecks.checkNotNullParameter(onTtsClick, "$onTtsClick");
                onTtsClick.invoke();
                break;
            default:
                Function0 onSpeakClockClick = callback;
                NullChecks.checkNotNullParameter(onSpeakClockClick, "$onSpeakClockClick");
                onSpeakClockClick.invoke();
                break;
        }
    }
}
