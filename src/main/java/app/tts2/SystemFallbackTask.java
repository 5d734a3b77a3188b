/*
 * A coroutine body that only speaks the captured text through TtsManager.speakSystem with isManual
 * true. create copies the text for a new completion, and invoke runs that copy at once.
 */
package app.tts2;

public final class SystemFallbackTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements B7.e_2<Object, Object, Object> {
    public final String text;

    public SystemFallbackTask(String text, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.text = text;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return (new SystemFallbackTask(this.text, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SystemFallbackTask) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        // speakSystem only posts the speech to the main thread, waiting 2000 ms first if the
        // system engine has to be created.
        TtsManager.INSTANCE.speakSystem(this.text, true);
        return o7.o_2.a;
    }
}
