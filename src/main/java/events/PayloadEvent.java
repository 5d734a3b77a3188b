package events;

/**
 * A payload a Handler message carries to an {@link EventDispatcher} (as Glide's GifFrameLoader
 * DelayTarget): delivered, then released by the dispatcher's owner.
 */
public interface PayloadEvent {
}
