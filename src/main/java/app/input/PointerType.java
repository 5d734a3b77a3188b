package app.input;

/**
 * Pointer types as ints (as Compose's PointerType): 0 unknown, 1 touch, 2 mouse, 3 stylus,
 * 4 eraser.
 */
public final class PointerType {
    private PointerType() {
    }

    /** Whether two pointer type values are the same type. */
    public static boolean sameType(int first, int second) {
        return first == second;
    }
}
