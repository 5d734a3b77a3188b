package app.tts2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives the pending speech request's callbacks (TtsManager.deliverPendingCallback). */
public interface PlaybackCallback extends Function1<ServiceHolder, Unit> {
}
