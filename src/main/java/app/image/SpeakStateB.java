/*
 * Keeps the suspended state of SpeakOwner.resumeB. The three v_2 steps, the fallback, the channel,
 * text and voice stay in fields between suspensions. invokeSuspend records the result, sets the
 * sign bit of resumeState and calls resumeB again, passing this state last and null for every
 * other argument.
 */
package app.image;

import C7.v_2;
import image.request.ImageChannel;

public final class SpeakStateB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpeakOwner owner;
    public v_2 firstStep;
    public v_2 secondStep;
    public v_2 fallback;
    public ImageChannel channel;
    public v_2 thirdStep;
    public Object text;
    public Object voice;
    public Object resultValue;
    public int resumeState;
    public final SpeakOwner outer;

    public SpeakStateB(SpeakOwner outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.resumeState |= Integer.MIN_VALUE;
        return SpeakOwner.resumeB(this.outer, null, null, null, null, this);
    }
}
