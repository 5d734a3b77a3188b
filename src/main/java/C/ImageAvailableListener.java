package C;

/** Told when a frame can be taken from the source (CameraX's ImageReaderProxy.OnImageAvailableListener). */
public interface ImageAvailableListener {

    void onImageAvailable(ImageSource source);
}
