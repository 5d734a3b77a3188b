package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.Flow

/**
 * Collects [events] while the caller is composed and hands each one to [onEvent]. A new flow
 * restarts the collection; a new handler is used without restarting it.
 */
@Composable
fun <T> ObserveEvents(events: Flow<T>, onEvent: (T) -> Unit) {
    val handler = rememberUpdatedState(onEvent)
    LaunchedEffect(events) {
        events.collect { handler.value(it) }
    }
}
