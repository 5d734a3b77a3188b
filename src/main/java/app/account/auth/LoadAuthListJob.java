package app.account.auth;

import app.common.task.OneStepTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Loads the local contacts and passes them to the auth dialog's merge step (ActionDispatcher kind
 * 0), which matches them against the loaded auth list; see AuthContactsLoaderKt.
 * The state machine is OneStepTask's.
 */
public final class LoadAuthListJob extends OneStepTask {
    private final Function1 dispatcher;

    public LoadAuthListJob(Function1 dispatcher, Continuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadAuthListJob(dispatcher, completion);
    }

    @Override
    protected Object step(Continuation<Object> continuation) {
        return AuthContactsLoaderKt.loadAuthContacts(dispatcher, continuation);
    }
}
