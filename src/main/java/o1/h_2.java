package o1;

import androidx.constraintlayout.core.SolverVariable;

import java.lang.reflect.Field;

/**
 * Access to androidx.constraintlayout.core.SolverVariable under its renamed name: F(variable) reads
 * the variable's goal strength vector (one weight per strength level), a field the library keeps
 * package-private.
 */
public final class h_2 {
    private h_2() {
    }

    public static float[] F(final Object variable) {
        try {
            final Field field = SolverVariable.class.getDeclaredField("goalStrengthVector");
            field.setAccessible(true);
            return (float[]) field.get(variable);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
