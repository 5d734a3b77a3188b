package app.stream;

/**
 * State of one streaming session; {@code failed} is set once its error callback has fired, so the
 * session owner can stop and report instead of waiting for more data.
 */
public final class StreamSession {
    public boolean failed;
}
