package app.account;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click on the account card's action button: opens the VIP page for a logged-in user, otherwise
 * starts the login. The login state is the one captured when the row was bound.
 */
public final class VipClickListener implements View.OnClickListener {
    public final Function0<?> loginCallback;
    public final Function0<?> toVipPage;
    public final boolean isLoggedIn;

    public VipClickListener(Function0<?> loginCallback, Function0<?> toVipPage, boolean isLoggedIn) {
        this.loginCallback = loginCallback;
        this.toVipPage = toVipPage;
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public void onClick(View view) {
        if (isLoggedIn) {
            toVipPage.invoke();
        } else {
            loginCallback.invoke();
        }
    }
}
