package app.tts2;

import kotlin.Unit;

/** Stateless callback singleton; accepting an item has no effect beyond returning Unit. */
public final class TtsItemCallback implements B7.c_2<Object, Unit> {
    public static final TtsItemCallback INSTANCE = new TtsItemCallback();

    private TtsItemCallback() {
    }

    @Override
    public Unit invoke(Object item) {
        return Unit.INSTANCE;
    }
}
