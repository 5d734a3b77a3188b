package w;

/**
 * Per-camera holder of the output sizes to exclude: {@link #b} is the camera id the excluded
 * sizes are looked up for.
 */
public final class b_2 {
    public final String b;
    public final int kind;

    public b_2(String cameraId, int kind) {
        this.b = cameraId;
        this.kind = kind;
    }
}
