package app.customization;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy-list index mapper: applies selector to the item at the given index of items. Kind 8 is
 * used for item keys and kind 9 for content types; both map the same way.
 */
public final class IndexedMapper extends Lambda implements Function1 {
    public final Function1 selector;
    public final List items;
    public final int kind;

    public IndexedMapper(Function1 selector, List items, int kind) {
        super(1);
        this.selector = selector;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
