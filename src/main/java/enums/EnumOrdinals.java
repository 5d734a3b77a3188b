package enums;

/**
 * Enum constants kept as ints (ordinal + 1, so 0 stays free for null): back to the ordinal.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
