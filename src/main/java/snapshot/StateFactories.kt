package snapshot

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf

/**
 * Snapshot state factories: Compose's mutableStateOf.
 */
object StateFactories {
  fun createMutableState(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
    mutableStateOf(value, policy)
}
