package appearance

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.customization.DesktopThemePreviewData
import app.desktop.DesktopThemePreset
import app.preview.ThemePreviewItem

/** Rows of the appearance (theme) list, for the Java item lambda DesktopItemsLambda. */
object AppearanceItems {

    /** The list's busy flag: true while a change runs, when the options are disabled. */
    @JvmStatic
    fun isExpanded(state: MutableState<Boolean>): Boolean = state.value

    /**
     * One theme option: its small preview, its title and, when [current] (the applied,
     * unmodified theme), an accent check mark; the row selects [preset] through [onClick] as a
     * radio button. [showTitle] also writes the title on the preview.
     */
    @JvmStatic
    @Composable
    fun AppearanceOption(
        preset: DesktopThemePreset,
        selected: Boolean,
        current: Boolean,
        enabled: Boolean,
        data: DesktopThemePreviewData?,
        showTitle: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        Row(
            modifier
                .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ThemePreviewItem(preset, data, selected, Modifier.size(width = 48.dp, height = 80.dp), enabled, showTitle)
            Spacer(Modifier.width(8.dp))
            Text(stringResource(preset.titleRes), Modifier.weight(1f), fontSize = 16.sp)
            if (current) {
                Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(24.dp), tint = colorResource(2131034213))
            }
            RadioButton(selected = selected, onClick = null, enabled = enabled)
        }
    }
}
