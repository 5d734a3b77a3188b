/*
 * Continuation frame for SuspendGuard.acquireAndRun that holds its spilled value, lock, result and
 * label between suspensions. On resume it records the result and calls acquireAndRun again with
 * this same frame.
 */
package app.fall.coroutine;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledValue;
    public S7.f_2 lock;
    public Object result;
    public int label;
    public final SuspendGuard guard;
    public ResumableContinuation(SuspendGuard guard, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.guard = guard;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the continuation as being resumed
        this.label |= 0x80000000;
        return this.guard.acquireAndRun(this);
    }

}
