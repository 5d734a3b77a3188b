package jvminternal;

/**
 * Mutable object slot shared between a block and its caller (kotlin.jvm.internal.Ref.ObjectRef
 * under another name); holds the current step text or the looked-up call button node.
 */
public final class CallButtonState {

    public Object value;
}
