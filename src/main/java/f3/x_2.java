package f3;

import android.view.View;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.DslTabLayoutConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * DslTabLayout's style callback for its selector (the library's lambda under another name): styles
 * an item through the tab layout's installed config, if any.
 */
public final class x_2 implements Function3<View, Integer, Boolean, Unit> {
    public final DslTabLayout tabLayout;
    public final int kind;

    public x_2(DslTabLayout tabLayout, int kind) {
        this.tabLayout = tabLayout;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View itemView, Integer index, Boolean select) {
        DslTabLayoutConfig config = this.tabLayout.getTabLayoutConfig();
        if (config != null && config.getOnStyleItemView() != null) {
            config.getOnStyleItemView().invoke(itemView, index, select);
        }
        return Unit.INSTANCE;
    }
}
