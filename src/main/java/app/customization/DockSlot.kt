package app.customization

/**
 * The dock sizes offered on the customization screen; AppSettings stores 3 or 5 visible slots
 * ("dock_bar_visible_slots").
 */
enum class DockSlot(val size: Int) {
    THREE(3),
    FIVE(5),
}
