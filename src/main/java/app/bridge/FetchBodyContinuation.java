/*
 * Resumption object for HttpDataFetcher.executeRequest. When resumed it stores the delivered
 * result, sets the top bit of flags and calls executeRequest again with a null first argument and
 * itself.
 */
package app.bridge;

import app.coroutines.context.SuspendCallback;

import app.continuations.SuspendBlock;

public final class FetchBodyContinuation extends SuspendBlock {
    public Object result;
    public int flags;
    public final HttpDataFetcher fetcher;

    public FetchBodyContinuation(HttpDataFetcher fetcher, SuspendCallback completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.fetcher.executeRequest(null, this);
    }
}
