package searchdefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default callbacks of SearchBar: NO_OP ignores the search text until a filter callback is set.
 */
public final class DefaultItemCallbacks {

    /** Takes the search text and does nothing. */
    public static final Function1<Object, Unit> NO_OP = text -> Unit.INSTANCE;

    private DefaultItemCallbacks() {
    }
}
