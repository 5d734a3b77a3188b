package C7;

/**
 * A mutable boolean box shared between a lambda and its owner (kotlin.jvm.internal.Ref.BooleanRef
 * under another name; {@code g} is its element).
 */
public final class r_2 {
    public boolean g;
}
