package app.tts;

/**
 * Outcome of one backend synthesis call: the decoded audio on success, otherwise an error code and
 * message. requestId is the backend's id for the call, when it sent one.
 */
public final class TtsResult {
    public final byte[] audio;
    public final boolean success;
    public final String errorCode;
    public final String errorMessage;
    public final String requestId;

    public TtsResult(byte[] audio, boolean success, String errorCode, String errorMessage, String requestId) {
        this.audio = audio;
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.requestId = requestId;
    }

    /**
     * Each bit set in defaultsMask replaces the matching argument with its default (null): 4
     * errorCode, 8 errorMessage, 16 requestId.
     */
    public TtsResult(byte[] audio, boolean success, String errorCode, String errorMessage, String requestId,
            int defaultsMask) {
        this(audio, success, (defaultsMask & 4) != 0 ? null : errorCode,
                (defaultsMask & 8) != 0 ? null : errorMessage, (defaultsMask & 16) != 0 ? null : requestId);
    }
}
