package app.colorpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.account.auth.ActionDispatcher
import clock.ClockStyle

/**
 * Content of the time card's clock style group (ContentLambda kind 0): one chip per clock style,
 * the stored style selected. The selection is state created on the first composition from the
 * stored style, so a later settings change does not reset it; a tap goes to ActionDispatcher
 * kind 3, which updates that state, stores the style and closes the sheet.
 */
@Composable
fun ClockStylePickerContent(owner: HomeCardActionSheet) {
    val state = remember { mutableStateOf(owner.appConfig.timeWidgetClockStyle) }
    ClockStylePicker(state.value, ActionDispatcher(owner, 3, state))
}

/** ContentLambda's other kinds: the picker inside a Material 3 theme. */
@Composable
fun ClockStyleThemedContent(owner: HomeCardActionSheet) {
    MaterialTheme {
        ClockStylePickerContent(owner)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ClockStylePicker(selected: ClockStyle, onSelect: ActionDispatcher) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (style in ClockStyle.values()) {
            FilterChip(
                selected = style == selected,
                onClick = { onSelect.invoke(style) },
                label = { Text(styleLabel(style)) },
            )
        }
    }
}

/** The chip text: digital, flip cards, analog dial. */
private fun styleLabel(style: ClockStyle): String = when (style) {
    ClockStyle.DIGITAL -> "数字"
    ClockStyle.FLIP -> "翻页"
    ClockStyle.ANALOG -> "表盘"
}
