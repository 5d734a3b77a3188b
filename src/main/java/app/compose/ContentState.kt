package app.compose

import androidx.compose.runtime.Composable

/**
 * The state AppContent shows: the composable content of the screen.
 */
class ContentState(val content: @Composable () -> Unit)
