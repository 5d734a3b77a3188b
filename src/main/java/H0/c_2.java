package H0;

/**
 * Result of reading one number from vector path data: the value {@link #a} (NaN until read) and
 * whether it is valid ({@link #b}).
 */
public final class c_2 {
    public float a;
    public boolean b;
}
