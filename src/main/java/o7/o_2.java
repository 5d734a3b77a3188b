package o7;

/**
 * Holder of kotlin.Unit (which is final and cannot be renamed): {@code a} is kotlin.Unit.INSTANCE.
 */
public final class o_2 {

    /** kotlin.Unit.INSTANCE. */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
