package app.customization

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Shared composable content of the shortcut screens.
 */
object ShortcutComposables {
    /** The back icon shown in the top bar's icon button. */
    val content: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
}
