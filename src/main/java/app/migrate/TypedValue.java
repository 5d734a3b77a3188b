package app.migrate;

/**
 * A typed SharedPreferences value carried through a migration backup: one subclass per
 * preference kind (BoolVal, IntVal, LongVal, FloatVal, StrVal, StrSetVal).
 */
public abstract class TypedValue {
}
