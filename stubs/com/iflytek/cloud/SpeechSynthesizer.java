// Stand-in for the iFlytek MSC SDK's com.iflytek.cloud.SpeechSynthesizer (the SDK is not served):
// the members the app calls, speaking through Android's TextToSpeech.
package com.iflytek.cloud;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class SpeechSynthesizer {

    private final TextToSpeech tts;

    private SpeechSynthesizer(Context context, InitListener listener) {
        // As in the SDK, the listener gets 0 (ErrorCode.SUCCESS) when the engine is ready.
        this.tts = new TextToSpeech(context, status -> {
            if (listener != null) {
                listener.onInit(status == TextToSpeech.SUCCESS ? 0 : status);
            }
        });
    }

    /** Creates the synthesizer; initialisation finishes asynchronously (see the listener). */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        return new SpeechSynthesizer(context.getApplicationContext(), listener);
    }

    /** Speaks the text, replacing anything still being spoken; 0 when it was queued. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        return tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "SpeechSynthesizer") == TextToSpeech.SUCCESS ? 0 : -1;
    }
}
