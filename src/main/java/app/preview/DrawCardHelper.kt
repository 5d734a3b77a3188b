@file:JvmName("DrawCardHelper")

package app.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.customization.ThemeAsyncImage
import app.customization.ThemeBitmapImage
import app.customization.ThemePreviewApp
import app.desktop.DesktopThemePreset
import app.profile.model.UserProfile
import coil.Coil
import coil.compose.AsyncImagePainter

/** Parses a "#RRGGBB"/"#AARRGGBB" colour string; null when absent or not a colour. */
private fun parseColor(value: String?): Color? =
    value?.takeIf { it.isNotBlank() }?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }

/**
 * Draws one preview app cell: its icon bitmap when it has one, else its cover file, else a plain
 * tile in the app's colour.
 */
@Composable
fun drawCardImage(app: ThemePreviewApp, modifier: Modifier) {
    val icon = app.icon
    val cover = app.cover
    when {
        icon != null -> ThemeBitmapImage(icon, app.title, modifier, ContentScale.Crop)
        cover != null -> ThemeAsyncImage(
            cover, app.title, Coil.imageLoader(LocalContext.current), modifier,
            AsyncImagePainter.DefaultTransform, null, Alignment.Center, ContentScale.Crop, 1f, null,
        )
        else -> Box(modifier.background(parseColor(app.color) ?: Color.LightGray))
    }
}

/**
 * Draws a theme preset as a square icon of size dp: the preset's desktop colour with its corner
 * radius, faded when not enabled.
 */
@Composable
fun drawCardIcon(preset: DesktopThemePreset, modifier: Modifier = Modifier, size: Float = 48f, enabled: Boolean = true) {
    val appearance = preset.appearance
    val shape = RoundedCornerShape(appearance.corner.dp)
    Box(
        modifier
            .size(size.dp)
            .alpha(if (enabled) 1f else 0.4f)
            .clip(shape)
            .background(parseColor(appearance.desktop) ?: Color.White)
            .border(1.dp, parseColor(appearance.dock) ?: Color.Transparent, shape),
    )
}

/**
 * Draws a contact row: avatar and name, padded by startOffset and endOffset dp; a selected row is
 * highlighted.
 */
@Composable
fun drawAppRow(profile: UserProfile, selected: Boolean, startOffset: Float, endOffset: Float, modifier: Modifier) {
    Row(
        modifier
            .background(if (selected) Color(0x1F2196F3) else Color.Transparent)
            .padding(start = startOffset.dp, end = endOffset.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val avatarModifier = Modifier.size(40.dp).clip(CircleShape)
        val avatar = profile.avatar
        if (!avatar.isNullOrEmpty()) {
            ThemeAsyncImage(
                avatar, null, Coil.imageLoader(LocalContext.current), avatarModifier,
                AsyncImagePainter.DefaultTransform, null, Alignment.Center, ContentScale.Crop, 1f, null,
            )
        } else {
            Box(avatarModifier.background(Color.LightGray))
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = profile.nickName.ifEmpty { profile.realName },
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
