package companion;

/**
 * Companion object of a screen; kind says which screen owns it.
 */
public final class ActivityCompanion {
    /** Kind of the owning screen, as passed by its {@code Companion} field. */
    public final int kind;

    public ActivityCompanion(int kind, int unused) {
        this.kind = kind;
    }
}
