/*
 * Holds a snapshot-state map of item flags and reports whether every stored flag is true.
 */
package app.customization;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Collection;
import java.util.Iterator;

public final class ItemsChecker {
    public final SnapshotStateMap items = new SnapshotStateMap();

    // 所有条目均为 true（或列表为空）时返回 true
    public final boolean allChecked() {
        Collection values = items.values();
        boolean isCollection = values instanceof Collection;
        boolean result = true;
        if (!isCollection || !values.isEmpty()) {
            // Each value is unboxed as a Boolean, so a null value would throw; iteration stops at
            // the first false.
            Iterator iterator = values.iterator();
            do {
                if (!iterator.hasNext()) {
                    return result;
                }
            } while ((Boolean) iterator.next());
            result = false;
        }
        return result;
    }
}
