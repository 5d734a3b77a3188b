/*
 * Stand-in for DslSelectorConfig of DslTabLayout (com.angcyo.tablayout, JitPack-only, not served
 * here): the four selection callbacks, as Kotlin function types like the library's.
 */
package com.angcyo.tablayout;

import android.view.View;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Callbacks a {@link DslSelector} calls while styling and selecting items; each may be null. */
public class DslSelectorConfig {

    /** (itemView, index, selected): styles one item. */
    private Function3<? super View, ? super Integer, ? super Boolean, Unit> onStyleItemView;
    /** (itemView, index, selected, fromUser): returns true to refuse the selection. */
    private Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> onSelectItemView;
    /** (fromView, selectedViews, reselect, fromUser). */
    private Function4<? super View, ? super List<? extends View>, ? super Boolean, ? super Boolean, Unit> onSelectViewChange;
    /** (fromIndex, selectedIndexes, reselect, fromUser). */
    private Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, ?> onSelectIndexChange;

    public final Function3<? super View, ? super Integer, ? super Boolean, Unit> getOnStyleItemView() {
        return onStyleItemView;
    }

    public final void setOnStyleItemView(Function3<? super View, ? super Integer, ? super Boolean, Unit> callback) {
        onStyleItemView = callback;
    }

    public final Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> getOnSelectItemView() {
        return onSelectItemView;
    }

    public final void setOnSelectItemView(Function4<? super View, ? super Integer, ? super Boolean, ? super Boolean, Boolean> callback) {
        onSelectItemView = callback;
    }

    public final Function4<? super View, ? super List<? extends View>, ? super Boolean, ? super Boolean, Unit> getOnSelectViewChange() {
        return onSelectViewChange;
    }

    public final void setOnSelectViewChange(Function4<? super View, ? super List<? extends View>, ? super Boolean, ? super Boolean, Unit> callback) {
        onSelectViewChange = callback;
    }

    public final Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, ?> getOnSelectIndexChange() {
        return onSelectIndexChange;
    }

    public final void setOnSelectIndexChange(Function4<? super Integer, ? super List<Integer>, ? super Boolean, ? super Boolean, ?> callback) {
        onSelectIndexChange = callback;
    }
}
