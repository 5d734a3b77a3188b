/*
 * ValueSource that holds one int fixed at construction.
 */
package app.value;

public final class FixedValue implements ValueSource {
    public final int value;

    public FixedValue(int value) {
        this.value = value;
    }
}
