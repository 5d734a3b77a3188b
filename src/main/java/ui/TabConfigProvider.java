package ui;

import com.angcyo.tablayout.DslTabLayoutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Sets up a DslTabLayout's config so that selecting a tab reports (previous index, new index,
 * reselect, from user) to a four-argument action.
 */
public final class TabConfigProvider {
    public static final TabConfigProvider instance = new TabConfigProvider();

    private TabConfigProvider() {
    }

    /** Installs the selection callback; a selection with no index left does nothing. */
    public void install(DslTabLayoutConfig config, Function4<Object, Object, Object, Object, Object> onSelect) {
        config.setOnSelectIndexChange((fromIndex, selectIndexList, reselect, fromUser) -> {
            if (selectIndexList != null && !selectIndexList.isEmpty()) {
                onSelect.invoke(fromIndex, selectIndexList.get(0), reselect, fromUser);
            }
            return Unit.INSTANCE;
        });
    }
}
