package f3;

import android.view.View;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.DslTabLayoutConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * DslTabLayout's selection callbacks for its selector (the library's lambdas under another name),
 * handed on to the tab layout's installed config. Kind 0: onSelectItemView (true refuses the
 * selection); kind 1: onSelectViewChange; kind 2: onSelectIndexChange, which also moves the
 * attached pager to the newly selected index.
 */
@SuppressWarnings("rawtypes")
public final class y_2 implements Function4 {
    public final DslTabLayout tabLayout;
    public final int kind;

    public y_2(DslTabLayout tabLayout, int kind) {
        this.tabLayout = tabLayout;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second, Object reselectValue, Object fromUserValue) {
        boolean reselect = (Boolean) reselectValue;
        boolean fromUser = (Boolean) fromUserValue;
        DslTabLayoutConfig config = this.tabLayout.getTabLayoutConfig();
        switch (this.kind) {
            case 0: {
                Function4 callback = config != null ? config.getOnSelectItemView() : null;
                if (callback == null) {
                    return Boolean.FALSE;
                }
                return callback.invoke(first, second, reselect, fromUser);
            }
            case 1: {
                Function4 callback = config != null ? config.getOnSelectViewChange() : null;
                if (callback != null) {
                    callback.invoke(first, second, reselect, fromUser);
                }
                return Unit.INSTANCE;
            }
            default: {
                int fromIndex = ((Integer) first).intValue();
                List<Integer> selectIndexList = (List<Integer>) second;
                int toIndex = selectIndexList.isEmpty() ? -1 : selectIndexList.get(selectIndexList.size() - 1);
                if (this.tabLayout._viewPagerDelegate != null && toIndex >= 0) {
                    this.tabLayout._viewPagerDelegate.onSetCurrentItem(fromIndex, toIndex, reselect, fromUser);
                }
                Function4 callback = config != null ? config.getOnSelectIndexChange() : null;
                if (callback != null) {
                    callback.invoke(first, second, reselect, fromUser);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
