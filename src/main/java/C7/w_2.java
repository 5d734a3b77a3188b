package C7;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin.jvm.internal.Reflection under another name.
 */
public final class w_2 {

    private w_2() {
    }

    /** Reflection.getOrCreateKotlinClass: the KClass of a Java class. */
    public static KClass a(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
