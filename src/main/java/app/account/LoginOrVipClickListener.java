package app.account;

import android.view.View;

import checks.NullChecks;
import functions.Action;

/**
 * A tap goes to the login flow for non-VIP users and to the VIP page for VIP users.
 */
public final class LoginOrVipClickListener implements View.OnClickListener {
    public final boolean isVip;
    public final Action loginCallback;
    public final Action toVipPage;

    /**
     * isVip is fixed when the listener is built, so a membership change takes effect only with a
     * new listener.
     */
    public LoginOrVipClickListener(Action loginCallback, Action toVipPage, boolean isVip) {
        this.isVip = isVip;
        this.loginCallback = loginCallback;
        this.toVipPage = toVipPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isVip = this.isVip;
        Action loginCallback = this.loginCallback;
        NullChecks.checkNotNullParameter(loginCallback, "$loginCallback");
        Action toVipPage = this.toVipPage;
        NullChecks.checkNotNullParameter(toVipPage, "$toVipPage");
        if (!isVip) {
            loginCallback.invoke();
        } else {
            toVipPage.invoke();
        }
    }
}
