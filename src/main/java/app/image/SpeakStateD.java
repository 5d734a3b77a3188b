package app.image;

public final class SpeakStateD extends u7.c_2 {
    public SpeakOwner owner;
    public SpeakDelegate step;
    public Object resultValue;
    public int resumeState;
    public final SpeakOwner outer;

    public SpeakStateD(SpeakOwner outer, s7.e_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Sets only the sign bit, then passes this object back to resumeD.
        this.resumeState |= Integer.MIN_VALUE;
        return this.outer.resumeD(null, this);
    }
}
