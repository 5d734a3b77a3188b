package C7;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

/**
 * Property reference with one receiver (kotlin.jvm.internal.PropertyReference1Impl under another
 * name); subclasses implement {@link #get(Object)}.
 */
public abstract class p_2 extends PropertyReference1 {

    public p_2(String name, String signature) {
        super(CallableReference.NO_RECEIVER, Object.class, name, signature, 0);
    }
}
