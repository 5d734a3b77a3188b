/*
 * Selects which extra panel, if any, HomeCardActionSheet.initViews reveals; None reveals none.
 */
package app.colorpicker;

public enum CustomPanelType {
    None,
    ContactColor,
    TimeWidget,
    SysContactLongCall
}
