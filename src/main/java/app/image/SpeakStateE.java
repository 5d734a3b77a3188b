/*
 * Has the same shape as the SpeakOwner states but is owned by a SpeakDelegate and holds a
 * BuiltinItem step. invokeSuspend saves the result, sets the sign bit of resumeState and re-enters
 * the delegate's resumeE with this object.
 */
package app.image;

public final class SpeakStateE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpeakDelegate owner;
    public BuiltinItem step;
    public Object resultValue;
    public int resumeState;
    public final SpeakDelegate outer;

    public SpeakStateE(SpeakDelegate outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.resumeE(null, this);
    }
}
