package tabs;

import com.angcyo.tablayout.DslTabLayoutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ui.TabConfigProvider;

/**
 * Configures a DslTabLayoutConfig through the provider, handing tab selections to the action.
 * kind is the caller's id for this configuration (27: the app page style tabs).
 */
public final class TabConfigLambda implements Function1<DslTabLayoutConfig, Unit> {
    public final TabConfigProvider provider;
    public final int kind;
    public final Function4<Object, Object, Object, Object, Object> action;

    public TabConfigLambda(TabConfigProvider provider, int kind, Function4<Object, Object, Object, Object, Object> action) {
        this.provider = provider;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke(DslTabLayoutConfig config) {
        provider.install(config, action);
        return Unit.INSTANCE;
    }
}
