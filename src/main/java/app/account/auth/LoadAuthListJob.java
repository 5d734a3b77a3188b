package app.account.auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Loads the local contacts and passes them to the auth dialog's merge step (ActionDispatcher kind
 * 0), which matches them against the loaded auth list; see AuthContactsLoaderKt.
 */
public final class LoadAuthListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Function1 dispatcher;
    private int label;

    public LoadAuthListJob(Function1 dispatcher, Continuation completion) {
        super(2, completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadAuthListJob(dispatcher, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadAuthListJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = AuthContactsLoaderKt.loadAuthContacts(dispatcher, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
