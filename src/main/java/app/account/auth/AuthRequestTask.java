/*
 * Zero-argument task that requests an authorization change for one contact. kind 0 marks the
 * contact authorized and any other kind marks it unauthorized, and then an UpdateAuthJob is
 * launched in the AccountAuthViewModel's scope. The job gets an AuthResultHandler with the same
 * position, kind and contact, so the handler can undo the flag and refresh that exact row. Both
 * invoke branches simply call requestAuth.
 */
package app.account.auth;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.Coroutines;
import kotlin.Unit;
import app.functional.Function0;
import app.lambda.Lambda;
import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.ability.account.AccountAuthViewModel;

public final class AuthRequestTask extends Lambda implements Function0
{
    public final int kind;
    public final UserProfile contact;
    public final AccountAuthDialog controller;
    public final int position;

    public AuthRequestTask(final int position, final int kind, final UserProfile contact, final AccountAuthDialog controller) {
        super(0);
        this.kind = kind;
        this.contact = contact;
        this.controller = controller;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                this.requestAuth();
                return instance;
            }
            case 0: {
                this.requestAuth();
                return instance;
            }
        }
    }

    public final void requestAuth() {
        final int kind = this.kind;
        final int position = this.position;
        final AccountAuthDialog controller = this.controller;
        final UserProfile contact = this.contact;
        switch (kind) {
            default: {
                // The flag is changed before the request is sent, so the contact already shows the
                // new value while the job runs. If the call fails, AuthResultHandler with kind 1
                // sets it back to true.
                contact.setAuth(false);
                final AccountAuthViewModel viewModel = (AccountAuthViewModel)controller.authViewModelLazy.getValue();
                // The handler's kind has to match this branch, because the handler uses its kind
                // to decide which value to restore.
                final AuthResultHandler authResultHandler = new AuthResultHandler(position, 1, contact, controller);
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, new UpdateAuthJob(contact, viewModel, authResultHandler, null), 3);
                return;
            }
            case 0: {
                // Reverse of the branch above: the flag is set to true now, and AuthResultHandler
                // with kind 0 resets it to false if the request fails.
                contact.setAuth(true);
                final AccountAuthViewModel viewModel2 = (AccountAuthViewModel)controller.authViewModelLazy.getValue();
                final AuthResultHandler authResultHandler2 = new AuthResultHandler(position, 0, contact, controller);
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel2), null, 0, new UpdateAuthJob(contact, viewModel2, authResultHandler2, null), 3);
                return;
            }
        }
    }
}
