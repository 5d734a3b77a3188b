package ui;

/**
 * Companion object of WxScanCodeDialog. The dialog is created with its constructor, so this holds nothing.
 */
public final class ScanCodeDialogCompanion {
}
