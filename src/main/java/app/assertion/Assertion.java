package app.assertion;

public abstract class Assertion {

    // Retrieves the current value.
    public abstract Object getValue();

    // Checks the condition against the value and returns the result.
    public abstract Assertion check(final String str, final B7.c_2 condition);

    // Provides a detailed message for the given value.
    public static String describeValue(final Object value, final String message) {
        u2.b_2.j(value, "value");
        u2.b_2.j(message, "message");
        // The message comes first, so describeValue(5, "too small") gives "too small value: 5".
        return message + " value: " + value;
    }
}
