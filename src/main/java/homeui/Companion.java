package homeui;

/**
 * Companion object of AudioRecordingDialog (Kotlin's {@code Companion}); it holds no state, the
 * dialog's constants are fields of the dialog itself.
 */
public final class Companion {
    public Companion() {
    }
}
