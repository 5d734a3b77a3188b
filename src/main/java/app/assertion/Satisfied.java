package app.assertion;

// Represents a satisfied condition with a value and a message.
public final class Satisfied extends Assertion {

    public final Object value;
    public final String tag;
    public final int verificationMode;
    public final Logs handler;

    /**
     * The tag is always "v" whatever the arguments. The handler is stored as given and handed on
     * to any Failed.
     */
    public Satisfied(final Object value, final int verificationMode, final Logs handler) {
        u2.b_2.j(value, "value");
        u2.a_2.b(verificationMode, "verificationMode");

        this.value = value;
        this.tag = "v";
        this.verificationMode = verificationMode;
        this.handler = handler;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Assertion check(final String msg, final B7.c_2 condition) {
        // The condition must return a Boolean; a null or any other type throws here. On true this
        // same instance is returned.
        return (Boolean) condition.invoke(value) ?
            this :
            new Failed(value, tag, msg, handler, verificationMode);
    }
}
