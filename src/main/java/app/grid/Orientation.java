/*
 * Enum with VERTICAL and HORIZONTAL; SpannedGridInfo uses it to pick which dimension counts.
 */
package app.grid;

public enum Orientation {
    VERTICAL,
    HORIZONTAL;

    private Orientation() {
    }
}
