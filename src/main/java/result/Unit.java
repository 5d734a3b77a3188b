package result;

/**
 * Holder of kotlin.Unit (which is final and cannot be renamed): {@code INSTANCE} is
 * kotlin.Unit.INSTANCE.
 */
public final class Unit {

    /** kotlin.Unit.INSTANCE. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
