package app.tts2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Speaks text with a backend dialect voice (launched by TtsManager.speakBackend): runs
 * {@link TtsAudioFetcher}, which plays the cached or synthesized audio, or falls back to the
 * system engine.
 */
public final class BackendSpeakTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final String cacheKey;
    private final String text;
    private final String voiceType;
    private final float speed;
    private final String dialect;
    private int label;

    public BackendSpeakTask(String cacheKey, String text, String voiceType, float speed, String dialect,
            Continuation<? super Unit> completion) {
        super(2, (Continuation<Object>) completion);
        this.cacheKey = cacheKey;
        this.text = text;
        this.voiceType = voiceType;
        this.speed = speed;
        this.dialect = dialect;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new BackendSpeakTask(cacheKey, text, voiceType, speed, dialect, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BackendSpeakTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = new TtsAudioFetcher(cacheKey, text, voiceType, speed, dialect).fetch(this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
