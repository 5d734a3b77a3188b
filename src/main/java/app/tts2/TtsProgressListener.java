package app.tts2;

import android.speech.tts.UtteranceProgressListener;

import app.common.MainThreadLauncher;

/**
 * Progress of the system engine's utterances. When a looped announcement's utterance ends while
 * looped mode is still on, the text is spoken again one second later.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        if ("loopUtterance".equals(utteranceId) && TtsManager.speaking) {
            MainThreadLauncher.instance.postDelayed2(1000L, TaskCallbacks.resumeSpeaking);
        }
    }

    @Override
    public void onError(String utteranceId) {
    }
}
