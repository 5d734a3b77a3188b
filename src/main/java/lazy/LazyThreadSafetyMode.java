package lazy;

/**
 * kotlin.LazyThreadSafetyMode under another name; the constants carry the same names, which is how
 * they are mapped onto the Kotlin enum.
 */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
