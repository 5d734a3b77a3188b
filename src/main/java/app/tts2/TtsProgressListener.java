package app.tts2;

import android.speech.tts.UtteranceProgressListener;

import app.common.MainThreadLauncher;

import kotlin.Unit;

/**
 * Progress of the system engine's utterances. When a looped announcement's utterance ends while
 * looped mode is still on, the text is spoken again one second later. The clock announcement
 * ("clockSpeak") hands its progress to the pending request's callbacks
 * ({@link TtsManager#deliverPendingCallback}): its start, then its end or failure.
 */
public final class TtsProgressListener extends UtteranceProgressListener {
    private static final String CLOCK_SPEAK = "clockSpeak";

    @Override
    public void onStart(String utteranceId) {
        if (CLOCK_SPEAK.equals(utteranceId)) {
            TtsManager.deliverPendingCallback(false, holder -> run(holder.onStart));
        }
    }

    @Override
    public void onDone(String utteranceId) {
        if ("loopUtterance".equals(utteranceId) && TtsManager.speaking) {
            MainThreadLauncher.instance.postDelayed2(1000L, TaskCallbacks.resumeSpeaking);
        } else if (CLOCK_SPEAK.equals(utteranceId)) {
            TtsManager.deliverPendingCallback(true, holder -> run(holder.onDone));
        }
    }

    @Override
    public void onError(String utteranceId) {
        if (CLOCK_SPEAK.equals(utteranceId)) {
            TtsManager.deliverPendingCallback(true, holder -> run(holder.onError));
        }
    }

    private static Unit run(kotlin.jvm.functions.Function0<?> callback) {
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
