package collections;

import java.util.Collection;
import java.util.List;

/** kotlin.collections list helpers. */
public final class ListOps {
    private ListOps() {
    }

    /** collection.toMutableList(): a new ArrayList with the same elements. */
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }
}
