/*
 * Two-argument callback that opens the auth dialog for a tapped row, given (item, position). kind
 * 0 expects the item to already be a UserProfile and passes it straight through. Any other kind
 * builds a new UserProfile from an AccountAuth, copying the bound email and setting auth to true.
 * In both cases the position is unboxed from a Number and passed with the profile to
 * AccountAuthDialog.showAuthDialog, and Unit is returned.
 */
package app.account.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.lambda.Lambda;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.home.model.AccountAuth;

public final class AddContactAction extends Lambda implements Function2
{
    public final int kind;
    public final AccountAuthDialog controller;

    public AddContactAction(final AccountAuthDialog controller, final int kind) {
        super(2);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(final Object item, final Object position) {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        final AccountAuthDialog controller = this.controller;
        switch (kind) {
            // HomeContactsInit registers this kind for AccountAuth rows. The profile is a new
            // object holding only the email and the auth flag, so later edits to it do not write
            // back into the AccountAuth.
            default: {
                final AccountAuth accountAuth = (AccountAuth)item;
                final int intValue = ((Number)position).intValue();
                final UserProfile userProfile = new UserProfile();
                userProfile.setEmail(accountAuth.getBindEmail());
                userProfile.setAuth(true);
                AccountAuthDialog.showAuthDialog(controller, userProfile, intValue);
                return instance;
            }
            case 0: {
                final UserProfile userProfile2 = (UserProfile)item;
                final int intValue2 = ((Number)position).intValue();
                AccountAuthDialog.showAuthDialog(controller, userProfile2, intValue2);
                return instance;
            }
        }
    }
}
