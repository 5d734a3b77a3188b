package o7;

/**
 * kotlin.LazyThreadSafetyMode under another name; the constants carry the same names, which is how
 * they are mapped onto the Kotlin enum.
 */
public enum d_2 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
