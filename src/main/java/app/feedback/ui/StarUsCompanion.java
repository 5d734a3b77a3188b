package app.feedback.ui;

/**
 * Companion object of StarUsDialog. The dialog is created with its constructor, so this holds nothing.
 */
public final class StarUsCompanion {
}
