package app.tts2;

import app.binding.AppHolder;
import app.data.AppSettings;
import app.tts.TtsClient;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * The fixed no-argument tasks of TtsManager: building its settings and backend client on first
 * use, ending a looped announcement, and resuming it after a played clip.
 */
public final class TaskCallbacks {
    /** Builds the settings TtsManager reads. */
    public static final Function0<Object> PREFS_INIT = () -> new AppSettings(AppHolder.getAppContext());

    /** Returns the one dialect TTS client, creating it on first use. */
    public static final Function0<Object> BACKEND_INIT = () -> {
        TtsClient client = TtsClient.instance;
        if (client == null) {
            synchronized (TtsClient.class) {
                client = TtsClient.instance;
                if (client == null) {
                    client = new TtsClient();
                    TtsClient.instance = client;
                }
            }
        }
        return client;
    };

    /**
     * Posted 15 s after a looped announcement starts: ends looped mode, so the current utterance
     * is the last one.
     */
    public static final Function0<Object> TIMEOUT_TASK = () -> {
        TtsManager.speaking = false;
        return Unit.INSTANCE;
    };

    /** Speaks the looped text again while looped mode is still on. */
    public static final Function0<Object> resumeSpeaking = () -> {
        String text = TtsManager.lastText;
        if (TtsManager.speaking && text != null && !text.trim().isEmpty()) {
            TtsManager.INSTANCE.speakLooped(text);
        }
        return Unit.INSTANCE;
    };

    private TaskCallbacks() {
    }
}
