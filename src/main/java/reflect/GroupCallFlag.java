package reflect;

/**
 * Mutable boolean shared with a listener (kotlin.jvm.internal.Ref.BooleanRef under another name).
 */
public final class GroupCallFlag {

    public boolean element;
}
