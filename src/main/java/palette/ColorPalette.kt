package palette

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.customization.ColorRowContent

/**
 * A row of colour swatches ([ColorRowContent]): [selected] is marked when [hasSelection], a tap
 * hands the swatch's colour text to [onSelect] while [enabled].
 */
@Composable
fun ColorPalette(
    colors: List<String>,
    selected: String,
    hasSelection: Boolean,
    enabled: Boolean,
    tag: String = "colors",
    onSelect: (String) -> Unit,
) {
    // A selection that is no colour marks no swatch.
    val selectedColor = runCatching { android.graphics.Color.parseColor(selected) }.getOrNull()
    @Suppress("UNCHECKED_CAST")
    LazyRow(
        modifier = Modifier.fillMaxWidth().testTag(tag),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        content = ColorRowContent(colors, hasSelection && selectedColor != null, selectedColor ?: 0, enabled, onSelect)
            as LazyListScope.() -> Unit,
    )
}

/** The gap between the palette and what follows it. */
@Composable
fun SectionSpacer() {
    Spacer(Modifier.height(8.dp))
}
