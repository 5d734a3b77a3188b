package app.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.customization.DesktopThemePreviewData
import app.desktop.DesktopThemePreset

/**
 * A small preview of a desktop theme preset: its desktop colour with the dock strip at the
 * bottom, bordered like the theme cards (thicker and in the accent colour when selected).
 */
@Composable
fun ThemePreviewItem(
    preset: DesktopThemePreset,
    @Suppress("UNUSED_PARAMETER") data: DesktopThemePreviewData?,
    selected: Boolean,
    modifier: Modifier,
    enabled: Boolean,
    showTitle: Boolean = false,
    onClick: (() -> Unit)? = null,
    title: String? = null,
) {
    val appearance = preset.appearance
    val shape = RoundedCornerShape(appearance.corner.dp)
    val borderColor = if (selected) colorResource(2131034213) else colorResource(2131034217)
    Box(
        modifier
            .clip(shape)
            .background(previewColor(appearance.desktop))
            .border(if (selected) 2.dp else 1.dp, borderColor, shape)
            .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier),
    ) {
        Box(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().fillMaxHeight(0.2f)
                .background(previewColor(appearance.dock)),
        )
        if (showTitle) {
            Text(title ?: stringResource(preset.titleRes), Modifier.align(Alignment.Center), fontSize = 10.sp)
        }
    }
}

/** The colour written as "#RRGGBB"/"#AARRGGBB"; transparent when absent or not a colour. */
private fun previewColor(value: String?): Color =
    runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(Color.Transparent)
