package app.tts;

/** Why a backend TTS request failed: the error code and its message (from a failed TtsResult). */
public final class TtsFailureInfo {
    public final String code;
    public final String message;

    public TtsFailureInfo(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
