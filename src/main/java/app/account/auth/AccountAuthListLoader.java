package app.account.auth;

import com.ant.helper.launcher.module.ability.account.AccountAuthViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that loads the signed-in account's authorizations from the server and hands the
 * list to the listener; see AccountAuthRequestsKt.loadAccountAuthList.
 */
public final class AccountAuthListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    private final AccountAuthViewModel viewModel;
    private final Function1 listener;
    private int label;

    public AccountAuthListLoader(AccountAuthViewModel viewModel, Function1 listener, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AccountAuthListLoader(viewModel, listener, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AccountAuthListLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = AccountAuthRequestsKt.loadAccountAuthList(viewModel, listener, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
