/*
 * Keeps the suspended state of the instance method resumeC on the outer SpeakOwner. The voice
 * binding, cache, channel, text and request are held across suspensions, and invokeSuspend
 * re-enters resumeC with null arguments and this object.
 */
package app.image;

import image.request.EnterAnimBinding;
import image.request.ImageChannel;
import voice.ResponseCache;
import voice.VoiceRequest;

public final class SpeakStateC extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpeakOwner owner;
    public EnterAnimBinding voice;
    public ResponseCache cache;
    public ImageChannel channel;
    public Object text;
    public VoiceRequest request;
    public Object resultValue;
    public int resumeState;
    public int resumeState2;
    public final SpeakOwner outer;

    public SpeakStateC(SpeakOwner outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Unlike the sibling states, the sign bit goes into resumeState2; resumeState is a
        // separate field and is not touched here.
        this.resumeState2 |= Integer.MIN_VALUE;
        return this.outer.resumeC(null, null, null, null, null, this);
    }
}
