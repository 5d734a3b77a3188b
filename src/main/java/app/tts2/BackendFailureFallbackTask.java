/*
 * Runs after a backend dialect speech request fails. It logs the failure code and message from
 * TtsFailureInfo under the TTSUtil tag, then speaks voiceKey through the system engine with
 * isManual true. create copies both captured values into a fresh instance for the given
 * completion, and invoke builds that instance and runs its body at once.
 */
package app.tts2;

import app.common.LogUtilsKt;
import app.tts.TtsFailureInfo;

public final class BackendFailureFallbackTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final TtsFailureInfo info;
    public final String voiceKey;

    public BackendFailureFallbackTask(TtsFailureInfo info, String voiceKey, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.info = info;
        this.voiceKey = voiceKey;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return (new BackendFailureFallbackTask(this.info, this.voiceKey, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument reaches create only as its value parameter, which create does not
        // use.
        return ((BackendFailureFallbackTask) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        String message = "后端方言 TTS 请求失败: " + this.info.code + " - " + this.info.message;
        LogUtilsKt.validateLogArgs("TTSUtil", message);
        TtsManager.INSTANCE.speakSystem(this.voiceKey, true);
        return o7.o_2.a;
    }
}
