package k1;

/**
 * Compose unit-packing constants under their renamed name; c is only read (to load the class)
 * by app.util2.ComposeCameraUtils.packInts and carries no meaning.
 */
public final class g_2 {
    public static final int c = 0;

    private g_2() {
    }
}
