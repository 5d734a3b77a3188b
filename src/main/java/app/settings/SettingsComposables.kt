@file:JvmName("SettingsComposables")

package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Title with an optional grey subtitle under it, taking the row's free width. */
@Composable
private fun TitleBlock(title: String, subtitle: String?, modifier: Modifier) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (!subtitle.isNullOrEmpty()) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A settings row with a switch; tapping the row or the switch calls onChange with the new state. */
@Composable
fun ToggleOption(title: String, checked: Boolean, subtitle: String? = null, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange(!checked) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TitleBlock(title, subtitle, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onChange, enabled = enabled)
    }
}

/**
 * A settings slider: title and label (the current value as text) on one line, the slider over
 * range below, then the description. onFinished runs when the user lets go.
 */
@Composable
fun ValueSlider(
    title: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    label: String,
    description: String? = null,
    enabled: Boolean = true,
    onValueChange: (Float) -> Unit,
    onFinished: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            Text(label, style = MaterialTheme.typography.bodyMedium)
        }
        Slider(
            value = value.coerceIn(range),
            onValueChange = onValueChange,
            enabled = enabled,
            valueRange = range,
            onValueChangeFinished = onFinished,
        )
        if (!description.isNullOrEmpty()) {
            Text(description, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/**
 * A titled list of choices; while checked the choices are shown, each as a row that calls
 * onSelect with its item (the item's text is its toString()).
 */
@Composable
fun OptionList(items: List<*>, title: String, checked: Boolean, enabled: Boolean = true, subtitle: String? = null, onSelect: (Any?) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        TitleBlock(title, subtitle, Modifier.fillMaxWidth())
        if (checked) {
            items.forEach { item ->
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(item) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = false, onClick = { onSelect(item) }, enabled = enabled)
                    Text(item.toString())
                }
            }
        }
    }
}

/** A row showing a count. */
@Composable
fun CountRow(value: Int) {
    Text(value.toString(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodyMedium)
}
