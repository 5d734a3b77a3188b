/*
 * Holds one process-wide DefaultProvider in a public static field that setDefault simply
 * overwrites.
 */
package app.flatbuffers;

public abstract class DefaultProvider {
    public static DefaultProvider defaultInstance;

    public static void setDefault(DefaultProvider defaultInstance2) {
        defaultInstance = defaultInstance2;
    }
}
