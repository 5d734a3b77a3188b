package H0;

/**
 * Compose's PathFillType values under their renamed name: a is NonZero (0).
 */
public final class L_2 {
    public static final int a = 0;

    private L_2() {
    }
}
