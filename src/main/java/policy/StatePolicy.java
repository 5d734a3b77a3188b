package policy;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose snapshot mutation policies under another name.
 */
public final class StatePolicy {
    /** The policy mutableStateOf uses by default: a write of an equal value is no change. */
    public static final SnapshotMutationPolicy DEFAULT = SnapshotStateKt.structuralEqualityPolicy();

    private StatePolicy() {
    }
}
