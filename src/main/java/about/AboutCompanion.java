package about;

/**
 * Companion object of AboutDefaultDesktopDialog. The dialog is created with its constructor, so this holds nothing.
 */
public final class AboutCompanion {
}
