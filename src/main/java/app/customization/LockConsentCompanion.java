package app.customization;

/** Companion of LockDesktopConsentDialog; callers create the dialog with its constructor. */
public final class LockConsentCompanion {
}
