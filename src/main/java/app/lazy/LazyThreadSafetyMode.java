package app.lazy;

/**
 * kotlin.LazyThreadSafetyMode under another name; AppUtils.createLazy maps the constants onto the
 * Kotlin enum by name.
 */
public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
