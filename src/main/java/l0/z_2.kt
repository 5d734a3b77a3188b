package l0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Material3 lightColorScheme for Java callers (its real JVM name is mangled): the colours are
 * packed Compose colour values, in the order primary, onPrimary, primaryContainer,
 * onPrimaryContainer, secondaryContainer, onSecondaryContainer, background, onBackground, surface,
 * onSurface, surfaceVariant, onSurfaceVariant, outline; every other role keeps its default. The
 * last argument is the caller's defaults mask and is not needed here.
 */
object z_2 {
    @JvmStatic
    fun b(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        secondaryContainer: Long,
        onSecondaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        outline: Long,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): ColorScheme = lightColorScheme(
        primary = Color(primary.toULong()),
        onPrimary = Color(onPrimary.toULong()),
        primaryContainer = Color(primaryContainer.toULong()),
        onPrimaryContainer = Color(onPrimaryContainer.toULong()),
        secondaryContainer = Color(secondaryContainer.toULong()),
        onSecondaryContainer = Color(onSecondaryContainer.toULong()),
        background = Color(background.toULong()),
        onBackground = Color(onBackground.toULong()),
        surface = Color(surface.toULong()),
        onSurface = Color(onSurface.toULong()),
        surfaceVariant = Color(surfaceVariant.toULong()),
        onSurfaceVariant = Color(onSurfaceVariant.toULong()),
        outline = Color(outline.toULong()),
    )
}
