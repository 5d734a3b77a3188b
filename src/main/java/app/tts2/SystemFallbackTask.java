package app.tts2;

public final class SystemFallbackTask extends u7.i_2 implements B7.e_2 {
    public final String text;

    public SystemFallbackTask(String text, s7.e_2 completion) {
        super(2, completion);
        this.text = text;
    }

    @Override
    public final s7.e_2 create(Object value, s7.e_2 completion) {
        return (new SystemFallbackTask(this.text, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SystemFallbackTask) this.create(scope, (s7.e_2) completion)).invokeSuspend(o7.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u2.b_2.J(result);
        // Goes straight to the system engine with isManual true, skipping the dialect and VIP
        // checks done in speakWithFallback.
        TtsManager.INSTANCE.speakSystem(this.text, true);
        return o7.o_2.a;
    }
}
