/*
 * Resumption object for HttpDataFetcher.fetch. When resumed it stores the delivered result, sets
 * the top bit of flags and re-enters fetch with itself. The public state, response and data fields
 * are not touched here; they are left for fetch to fill and read.
 */
package app.bridge;

import app.coroutines.context.SuspendCallback;
import app.stream.PooledConnectionHandle;

import app.continuations.SuspendBlock;

public final class FetchStartContinuation extends SuspendBlock {
    public Object result;
    public int flags;
    public HttpDataFetcher state;
    public PooledConnectionHandle response;
    public Object data;
    public final HttpDataFetcher fetcher;

    public FetchStartContinuation(HttpDataFetcher fetcher, SuspendCallback completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
