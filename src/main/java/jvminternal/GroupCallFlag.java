package jvminternal;

/**
 * Mutable boolean shared between a block and its caller (kotlin.jvm.internal.Ref.BooleanRef under
 * another name); set when a group call invite was tapped.
 */
public final class GroupCallFlag {

    public boolean value;
}
