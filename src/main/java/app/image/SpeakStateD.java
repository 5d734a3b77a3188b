/*
 * Keeps the state of SpeakOwner.resumeD across suspensions and holds the SpeakDelegate step.
 * invokeSuspend saves the result, sets the sign bit of resumeState and calls resumeD with a null
 * first argument and this object.
 */
package app.image;

public final class SpeakStateD extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpeakOwner owner;
    public SpeakDelegate step;
    public Object resultValue;
    public int resumeState;
    public final SpeakOwner outer;

    public SpeakStateD(SpeakOwner outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.resumeD(null, this);
    }
}
