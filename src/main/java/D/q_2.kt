package D

import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Modifier.selectable under a renamed class; the role is its number (Role is a value class). */
object q_2 {
    @JvmStatic
    fun x(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Int, onClick: () -> Unit): Modifier =
        modifier.selectable(selected = selected, enabled = enabled, role = roleOf(role), onClick = onClick)

    /** Role by its number: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image. */
    @JvmStatic
    fun roleOf(role: Int): Role = when (role) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        else -> Role.Image
    }
}
