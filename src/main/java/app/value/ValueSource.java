package app.value;

/**
 * A source of a value; FixedValue holds one int.
 */
public interface ValueSource {
}
