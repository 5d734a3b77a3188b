/*
 * Zero-argument task on AccountAuthDialog that has two unrelated jobs, chosen by kind. kind 0
 * builds the dialog's AppAdapter over controller.authItems, registers a delegate for each of the
 * two item types, and returns the adapter. Any other kind reloads the auth list, sets the settings
 * flag that asks for a refresh of the home contact list, and returns Unit.
 */
package app.account.auth;

import java.util.ArrayList;

import adapter.AppAdapter;
import kotlin.Unit;
import app.data.AppContactRepository;
import app.functional.Function0;
import app.lambda.Lambda;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.home.model.AccountAuth;

public final class HomeContactsInit extends Lambda implements Function0
{
    public final int kind;
    public final AccountAuthDialog controller;

    public HomeContactsInit(final AccountAuthDialog controller, final int kind) {
        super(0);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final AccountAuthDialog controller = this.controller;
        switch (kind) {
            default: {
                controller.observeAuthList();
                AppContactRepository.getSettings().setRefreshHomeContactList(true);
                return Unit.INSTANCE;
            }
            case 0: {
                final ArrayList authItems = controller.authItems;
                final AppAdapter appAdapter = new AppAdapter(authItems);
                // Each delegate needs the AddContactAction kind that matches its item type: kind 0
                // casts to UserProfile and kind 1 reads an AccountAuth. If the two were swapped,
                // the casts would fail on the first click.
                appAdapter.register(UserProfile.class, new ContactDelegate(new AddContactAction(controller, 0)));
                appAdapter.register(AccountAuth.class, new AccountAuthDelegate(new AddContactAction(controller, 1)));
                return appAdapter;
            }
        }
    }
}
