package app.ui.coroutines

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material3 Icon for Java callers: the real Icon takes the tint as a Color value class, so its JVM
 * name is mangled. Here the tint is its packed Long value (default: the current content colour);
 * everything is handed on to Icon unchanged.
 */
object N_2 {
    @JvmStatic
    @Composable
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier? = null,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            tint = Color(tint.toULong()),
        )
    }
}
