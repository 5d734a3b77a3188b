package app.valnevan.ui;

/**
 * Companion object of ValneVanConsentDialog. It has no members of its own: callers build the
 * dialog with its public constructor.
 */
public final class ConsentCompanion {
}
