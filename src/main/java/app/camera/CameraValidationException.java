package app.camera;

/**
 * Thrown when the device lacks a camera it reports through its system features (as CameraX's
 * CameraValidator.CameraIdListIncorrectException).
 */
public final class CameraValidationException extends Exception {
    public CameraValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
