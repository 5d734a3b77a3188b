package app.colorpicker;

/**
 * Companion object of SelectAppWidgetDialog. The dialog is created with its constructor, so this holds nothing.
 */
public final class DialogCompanion {
}
