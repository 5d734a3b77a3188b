package app.account.auth;

import app.profile.model.UserProfile;

import com.ant.helper.launcher.module.ability.account.AccountAuthViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sends one contact's auth change to the server and hands the outcome (a
 * Boolean) to the result handler; see AccountAuthRequestsKt.updateAccountAuth.
 */
public final class UpdateAuthJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final UserProfile contact;
    private final AccountAuthViewModel viewModel;
    private final Function1 resultHandler;
    private int label;

    public UpdateAuthJob(UserProfile contact, AccountAuthViewModel viewModel, Function1 resultHandler, Continuation completion) {
        super(2, completion);
        this.contact = contact;
        this.viewModel = viewModel;
        this.resultHandler = resultHandler;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new UpdateAuthJob(contact, viewModel, resultHandler, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateAuthJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = AccountAuthRequestsKt.updateAccountAuth(contact, viewModel, resultHandler, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
