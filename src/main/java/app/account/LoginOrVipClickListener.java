/*
 * Click listener that chooses between two callbacks by a flag fixed at construction: when isVip is
 * false it runs loginCallback, otherwise toVipPage.
 */
package app.account;

import android.view.View;

import checks.NullChecks;
import kotlin.jvm.functions.Function0;

public final class LoginOrVipClickListener implements View.OnClickListener {
    public final boolean isVip;
    public final Function0 loginCallback;
    public final Function0 toVipPage;

    public LoginOrVipClickListener(Function0 loginCallback, Function0 toVipPage, boolean isVip) {
        this.isVip = isVip;
        this.loginCallback = loginCallback;
        this.toVipPage = toVipPage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean isVip = this.isVip;
        Function0 loginCallback = this.loginCallback;
        // Both callbacks are null-checked on every click, so a null in either one throws even when
        // only the other would run.
        NullChecks.checkNotNullParameter(loginCallback, "$loginCallback");
        Function0 toVipPage = this.toVipPage;
        NullChecks.checkNotNullParameter(toVipPage, "$toVipPage");
        if (!isVip) {
            loginCallback.invoke();
        } else {
            toVipPage.invoke();
        }
    }
}
