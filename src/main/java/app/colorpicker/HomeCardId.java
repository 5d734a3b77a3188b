/*
 * Identifies a home card action; HomeCardAction compares these constants with ==.
 */
package app.colorpicker;

public enum HomeCardId {
    FLASH_AUTO_CLOSE,
    ENABLE_DRAG,
    EDIT,
    DELETE,
    SIZE_MIN,
    SIZE_MIDDLE,
    SIZE_M_MAX,
    SIZE_MAX
}
