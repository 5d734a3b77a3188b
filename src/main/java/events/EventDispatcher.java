package events;

/**
 * Receives the payloads posted to its Handler (as Glide's GifFrameLoader): dispatch hands one on,
 * and owner releases it once it is no longer needed.
 */
public abstract class EventDispatcher {
    public final Owner owner;

    protected EventDispatcher(Owner owner) {
        this.owner = owner;
    }

    public abstract void dispatch(PayloadEvent event);

    /** Holds the resources behind the payloads (as Glide's RequestManager). */
    public interface Owner {
        void release(PayloadEvent event);
    }
}
