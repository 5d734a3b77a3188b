package app.tts2;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posted by TtsManager.speakLooped: speaks text through the system engine, flushing the queue,
 * with the utterance id from params. kind 0 is the Mandarin path, kind 1 the fallback for a
 * dialect the user cannot use; both speak the same way. Nothing is spoken while the engine is
 * missing.
 */
public final class SpeakText implements Function0<Unit> {
    public final int kind;
    public final Bundle params;
    public final String text;

    public SpeakText(int kind, Bundle params, String text) {
        this.kind = kind;
        this.params = params;
        this.text = text;
    }

    @Override
    public Unit invoke() {
        TextToSpeech tts = TtsManager.systemTts;
        if (tts != null) {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, params, params.getString("utteranceId"));
        }
        return Unit.INSTANCE;
    }
}
