package s;

import z.ImageFrame;

/** Zero-shutter-lag control: keeps the latest frames in its buffer. */
public abstract class ZslControl {

    /** Where the frames are kept. */
    public interface FrameBuffer {
        void enqueue(ImageFrame frame);
    }

    public final FrameBuffer buffer;

    protected ZslControl(FrameBuffer buffer) {
        this.buffer = buffer;
    }
}
