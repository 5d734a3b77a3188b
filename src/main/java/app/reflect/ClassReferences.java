package app.reflect;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references ({@code Foo::class}) for Java code.
 */
public final class ClassReferences {
    private ClassReferences() {
    }

    /** The KClass of javaClass (Reflection.getOrCreateKotlinClass); one per class, so usable as a lock. */
    public static KClass<?> classOf(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
