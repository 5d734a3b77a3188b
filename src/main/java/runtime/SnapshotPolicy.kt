package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Snapshot mutation policy of the scroll state's values: Compose's structural equality policy.
 */
object SnapshotPolicy : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy()
