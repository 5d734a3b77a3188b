package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The shared empty read-only list (kotlin.collections.EmptyList).
 */
public final class EmptyList {

    /** emptyList(). */
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
