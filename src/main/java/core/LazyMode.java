package core;

/** Thread safety of a lazy value; AppUtils.createLazy maps it to kotlin.LazyThreadSafetyMode by name. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
