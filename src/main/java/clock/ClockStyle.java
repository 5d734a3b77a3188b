package clock;

/**
 * How the time card draws the clock. {@link #value} is the number stored in the settings.
 * Declaration order matters: callers switch on the ordinal (0 digital, 1 flip cards, 2 analog
 * dial).
 */
public enum ClockStyle {
    DIGITAL(0),
    FLIP(1),
    ANALOG(2);

    public final int value;

    ClockStyle(int value) {
        this.value = value;
    }
}
