package size;

/**
 * How an image is fitted to a target size. FILL covers the target (both sides at least the
 * target), FIT fits inside it (both sides at most the target).
 */
public enum ScaleMode {
    FILL,
    FIT
}
