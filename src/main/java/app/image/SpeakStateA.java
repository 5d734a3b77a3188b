/*
 * Keeps the suspended state of SpeakOwner.resumeA. Its fields carry the request, cache, voice
 * config, channel, payload, session and retry count from one suspension to the next. invokeSuspend
 * saves the result and re-enters resumeA, passing this object last and null for every other
 * argument.
 */
package app.image;

import app.bridge.CacheKey;
import image.request.EnterAnimBinding;
import image.request.ImageChannel;
import voice.ResponseCache;
import voice.VoiceRequest;

public final class SpeakStateA extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CacheKey request;
    public ResponseCache cache;
    public VoiceRequest voiceConfig;
    public ImageChannel channel;
    public Object payload;
    public SpeakOwner owner;
    public EnterAnimBinding session;
    public int retryCount;
    public Object resultValue;
    public int resumeState;
    public final SpeakOwner outer;

    public SpeakStateA(SpeakOwner outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the other bits of
        // resumeState unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return SpeakOwner.resumeA(this.outer, null, null, null, null, null, null, this);
    }
}
