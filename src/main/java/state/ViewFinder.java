package state;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Compose state holders (androidx.compose.runtime mutableStateOf) under another name.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Returns a new MutableState holding value, compared on writes by the given policy. */
    public static <T> MutableState<T> stateOf(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
