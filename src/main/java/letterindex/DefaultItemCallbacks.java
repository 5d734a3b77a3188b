package letterindex;

import kotlin.jvm.functions.Function1;

/**
 * The default "skip this row" callback of a letter index: no row is left out.
 */
public final class DefaultItemCallbacks implements Function1<Object, Object> {
    public static final DefaultItemCallbacks INSTANCE = new DefaultItemCallbacks();

    private DefaultItemCallbacks() {
    }

    /** Always false: the row at the given position is indexed. */
    @Override
    public Object invoke(Object position) {
        return Boolean.FALSE;
    }
}
