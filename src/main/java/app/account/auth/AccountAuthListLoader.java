package app.account.auth;

import app.common.task.OneStepTask;

import com.ant.helper.launcher.module.ability.account.AccountAuthViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that loads the signed-in account's authorizations from the server and hands the
 * list to the listener; see AccountAuthRequestsKt.loadAccountAuthList. The state machine is
 * OneStepTask's.
 */
public final class AccountAuthListLoader extends OneStepTask {
    private final AccountAuthViewModel viewModel;
    private final Function1 listener;

    public AccountAuthListLoader(AccountAuthViewModel viewModel, Function1 listener, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AccountAuthListLoader(viewModel, listener, completion);
    }

    @Override
    protected Object step(Continuation<Object> continuation) {
        return AccountAuthRequestsKt.loadAccountAuthList(viewModel, listener, continuation);
    }
}
