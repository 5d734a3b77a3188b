package app.asset

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import clock.ClockStyle

/*
 * The customisation page's building blocks that the first commit calls as PermissionChecker.section,
 * switchItem, favorNotes and divider (PermissionChecker hands on to these).
 */

/** A white rounded card with an optional title over its content. */
@Composable
fun WorkbenchSection(title: String? = null, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp)).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (title != null) {
            Text(text = title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        content()
    }
}

/** A labelled switch; [tag] is the switch's test tag. */
@Composable
fun WorkbenchSwitch(label: String, checked: Boolean, tag: String, enabled: Boolean = true, onChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(text = label, modifier = Modifier.weight(1f), fontSize = 15.sp)
        Switch(checked = checked, onCheckedChange = onChange, modifier = Modifier.testTag(tag), enabled = enabled)
    }
}

/** The clock style of the full-width time card, one radio row per style. */
@Composable
fun WideTimeClockStyle(style: ClockStyle, enabled: Boolean, onSelect: (ClockStyle) -> Unit) {
    Text(text = "宽时间卡片样式", fontSize = 15.sp)
    Row(verticalAlignment = Alignment.CenterVertically) {
        ClockStyle.values().forEach { option ->
            RadioButton(
                selected = option == style,
                onClick = { onSelect(option) },
                modifier = Modifier.testTag("workbench_time_wide_" + option.name),
                enabled = enabled,
            )
            Text(text = clockStyleName(option), fontSize = 14.sp)
        }
    }
}

/** A clock style's name on the page. */
fun clockStyleName(style: ClockStyle): String = when (style) {
    ClockStyle.DIGITAL -> "数字"
    ClockStyle.FLIP -> "翻页"
    ClockStyle.ANALOG -> "表盘"
}

/** A thin line between the parts of a section. */
@Composable
fun WorkbenchDivider() {
    HorizontalDivider(color = Color(0xFFE5EAF1))
}
