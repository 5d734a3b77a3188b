/*
 * One-argument callback for AccountAuthDialog, with its behaviour chosen by kind. kind 0 takes an
 * edited UserProfile and passes it to HomeViewModel.updateContact, together with a
 * HomeContactsInit of kind 1. That follow-up reloads the auth list and flags the home contact list
 * for refresh. Any other kind takes a list and launches a LoadAuthListJob in the
 * AccountAuthViewModel's scope, giving it an ActionDispatcher of kind 0 built from that list.
 */
package app.account.auth;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.Coroutines;
import kotlin.Unit;
import app.functional.ItemCallback;
import app.lambda.Lambda;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.ability.account.AccountAuthViewModel;
import com.ant.helper.launcher.module.home.HomeViewModel;

public final class ContactListObserver extends Lambda implements ItemCallback
{
    public final int kind;
    public final AccountAuthDialog controller;

    public ContactListObserver(final AccountAuthDialog controller, final int kind) {
        super(1);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final int kind = this.kind;
        final AccountAuthDialog controller = this.controller;
        switch (kind) {
            default: {
                // The unchecked cast to List fails at once if a non-list value arrives in this
                // branch.
                final List list = (List)o;
                final int defaultFlag = AccountAuthDialog.DEFAULT_FLAG;
                final AccountAuthViewModel viewModel = (AccountAuthViewModel)controller.authViewModelLazy.getValue();
                final ActionDispatcher dispatcher = new ActionDispatcher(list, 0, controller);
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new LoadAuthListJob(dispatcher, null), 3);
                return instance;
            }
            case 0: {
                final UserProfile userProfile = (UserProfile)o;
                ((HomeViewModel)controller.secondaryViewModelLazy.getValue()).updateContact(userProfile, new HomeContactsInit(controller, 1));
                return instance;
            }
        }
    }
}
