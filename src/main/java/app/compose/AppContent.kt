package app.compose

import androidx.compose.runtime.Composable

/** Shows the content held by state. */
@Composable
fun AppContent(state: ContentState) {
    state.content()
}
