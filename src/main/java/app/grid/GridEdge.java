/*
 * Enum with two constants, START and END, naming two edges.
 */
package app.grid;

public enum GridEdge {
    START,
    END;

    private GridEdge() {
    }
}
